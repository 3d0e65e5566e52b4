package app.room.actions;

/**
 * Shared callback for places that take a string but need no action. It has no side effects.
 */
public final class NoopStringLambda extends mm.l_2 implements lm.l_2 {
    public static final NoopStringLambda INSTANCE = new NoopStringLambda();

    public NoopStringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        mm.k_2.f((String) obj, "it");
        return yl.n_2.a;
    }
}
