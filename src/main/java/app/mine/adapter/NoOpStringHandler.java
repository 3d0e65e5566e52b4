package app.mine.adapter;

// Callback for AvatarPanel that ignores the string it receives.
public final class NoOpStringHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * invoke keeps no state and always returns yl.n_2.a, so one shared instance serves every row.
     */
    public final static NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
