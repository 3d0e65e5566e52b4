/*
 * Stateless one-argument Kotlin function. The dispatcher hands its shared INSTANCE to the gif
 * preloader for type-0 gift messages, and each invoke returns Unit.
 */
package app.gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** No-op callback passed along with a gift gif. */
public final class GiftGifSkipConsumer extends Lambda implements Function1 {
    public static final GiftGifSkipConsumer INSTANCE = new GiftGifSkipConsumer();

    public GiftGifSkipConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
