package app.gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** No-op callback passed along with a box gift gif. */
public final class BoxGiftGifSkipConsumer extends Lambda implements Function1 {
    public static final BoxGiftGifSkipConsumer INSTANCE = new BoxGiftGifSkipConsumer();

    public BoxGiftGifSkipConsumer() {
        // Arity 1, matching Function1. invoke ignores its argument, so box gift gifs get no
        // follow-up.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
