/*
 * Click listener shared by two bottom-sheet dialogs, which picks its behaviour from the action
 * code given at construction. Code 0 expects a GameSingingDialog and flips a stored game-animation
 * flag. Every other code expects a RoomActionDialog and launches a RoomActionTask in that dialog's
 * lifecycle scope.
 */
package room.dialog;
import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialogFragment owner;

    public DialogClickListener(BottomSheetDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BottomSheetDialogFragment owner = this.owner;
        switch (action) {
            case 0:
                // The cast throws ClassCastException if the owner is not a GameSingingDialog, so
                // code 0 must only be paired with that dialog.
                GameSingingDialog gameSingingDialog = (GameSingingDialog) owner;
                int gameState = GameSingingDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                // A missing key reads as false, so the first click stores true. The switch is then
                // refreshed so it shows the newly stored value.
                boolean enabled = MMKV.defaultMMKV().decodeBool("enable.game.animation");
                MMKV.defaultMMKV().encode("enable.game.animation", !enabled);
                gameSingingDialog.updateAnimSwitch();
                break;
            default:
                // Any code other than 0 lands here. The owner must then be a RoomActionDialog, or
                // this cast throws.
                RoomActionDialog actionDialog = (RoomActionDialog) owner;
                int actionState = RoomActionDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(actionDialog, "this$0");
                // The coroutine runs in the dialog's lifecycle scope and is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(actionDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomActionTask(actionDialog, null));
                break;
        }
    }
}
