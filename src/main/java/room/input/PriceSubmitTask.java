/*
 * Carries a dialog and the room id, content and price fixed at construction into a coroutine
 * block. invoke hands them to the dialog's onSubmit and then dismisses the dialog. It completes
 * without suspending.
 */
package room.input;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Hands the entered content and price to the dialog's onSubmit, then closes the dialog. */
public final class PriceSubmitTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PriceInputDialog dialog;
    public final int roomId;
    public final String content;
    public final int price;

    public PriceSubmitTask(PriceInputDialog dialog, int roomId, String content, int price, Continuation<? super PriceSubmitTask> continuation) {
        this.dialog = dialog;
        this.roomId = roomId;
        this.content = content;
        this.price = price;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A null onSubmit is skipped, but the dialog is still dismissed below.
        if (dialog.onSubmit != null) {
            dialog.onSubmit.invoke(roomId, content, price);
        }
        dialog.dismiss();
        // Returning Unit.INSTANCE directly means the block never suspends.
        return Unit.INSTANCE;
    }
}
