package boxlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The box item list's side of its dialogs.
 */
public final class BoxListHost {
    private BoxListHost() {
    }

    /** Receives the count confirmed in BoxExchangeDialog for the item it was opened with. */
    public interface ExchangeCallback extends Function1<Integer, Unit> {
    }
}
