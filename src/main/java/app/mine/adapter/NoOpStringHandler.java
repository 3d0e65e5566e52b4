package app.mine.adapter;

// Callback for AvatarPanel that ignores the string it receives.
public final class NoOpStringHandler extends mm.l_2 implements lm.l_2 {

    /**
     * invoke keeps no state and always returns yl.n_2.a, so one shared instance serves every row.
     */
    public final static NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return yl.n_2.a;
    }
}
