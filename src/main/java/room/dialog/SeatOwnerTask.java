package room.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The own-seat sheet's recount row: clears the score of the user's own seat (v1/seat/clearSeatScore).
 */
public final class SeatOwnerTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SeatOwnerDialog dialog;

    public SeatOwnerTask(SeatOwnerDialog dialog, Continuation<? super SeatOwnerTask> continuation) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SeatOwnerTasksKt.clearOwnSeatScore(dialog, continuation);
    }
}
