package app.message.ui;

import core.Unit;
import functions.Function;
import runtime.Checks;
import runtime.LambdaBase;

/**
 * Ignores the text apart from the null check and refreshes the target.
 */
public final class RefreshCallback extends LambdaBase implements Function {
    public final RefreshTarget target;

    public RefreshCallback(RefreshTarget recyclerSupplier) {
        super(1);
        this.target = recyclerSupplier;
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkNotNullParameter((String) obj, "it");
        int stability = RefreshTarget.STABILITY;
        this.target.refresh();
        return Unit.INSTANCE;
    }
}
