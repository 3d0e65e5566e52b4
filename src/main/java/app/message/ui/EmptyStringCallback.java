package app.message.ui;

import core.Unit;
import functions.Function;
import runtime.Checks;
import runtime.LambdaBase;

/**
 * No-op text callback that only rejects null input.
 */
public final class EmptyStringCallback extends LambdaBase implements Function {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyStringCallback INSTANCE = new EmptyStringCallback();

    public EmptyStringCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
