package app.home.party;

/**
 * Stateless callback that does nothing but return yl.n_2.a; share INSTANCE instead of creating new
 * ones.
 */
public final class NoOpCallback extends mm.l_2 implements lm.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return yl.n_2.a;
    }
}
