/*
 * Continuation for DDBoxDialog.getUserIsHideActivityRank that keeps its state across suspensions:
 * the resumed result, the saved dialog and the step counter label.
 */
package room.dialog;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.DDBoxDialog", f = "DDBoxDialog.kt", l = {316, 317}, m = "getUserIsHideActivityRank")
public final class GetUserHideRankContinuation extends ContinuationImpl {

    public Object result;

    public DDBoxDialog savedDialog;

    public int label;

    public final DDBoxDialog dialog;

    public GetUserHideRankContinuation(DDBoxDialog dDBoxDialog, Continuation<? super GetUserHideRankContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = dDBoxDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit (UNDEFINED_DURATION is Integer.MIN_VALUE) to mark a resume, then
        // re-enters getUserIsHideActivityRank with this object.
        this.label |= RecyclerView.UNDEFINED_DURATION;
        return DDBoxDialog.getUserIsHideActivityRank(this.dialog, this);
    }
}
