package app.mine.adapter;

// Callback for AvatarPanel that ignores the string it receives.
public final class NoOpStringSink extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * invoke is stateless and always returns yl.n_2.a, so one instance is shared.
     */
    public final static NoOpStringSink INSTANCE = new NoOpStringSink();

    public NoOpStringSink() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
