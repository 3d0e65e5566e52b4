package app.mine.adapter;

// Callback for AvatarPanel that ignores the string it receives.
public final class NoOpStringSink extends mm.l_2 implements lm.l_2 {

    /**
     * invoke is stateless and always returns yl.n_2.a, so one instance is shared.
     */
    public final static NoOpStringSink INSTANCE = new NoOpStringSink();

    public NoOpStringSink() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return yl.n_2.a;
    }
}
