package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result callback of the DD box's coin purchase dialog opened from BoxDialogClickListener
 * (kind 1, which no screen uses): it takes the bought count, and nothing follows it.
 */
public final class PurchaseCallback implements Function1<String, Unit> {
    public static final PurchaseCallback INSTANCE = new PurchaseCallback();

    private PurchaseCallback() {
    }

    @Override
    public Unit invoke(String count) {
        return Unit.INSTANCE;
    }
}
