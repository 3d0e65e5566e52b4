/*
 * Routes clicks from several unrelated screens through one listener class. The actionType, fixed
 * at construction, picks the action and decides which type target must be. Codes 0 to 4 go back
 * from the level screen, close a decoration or confirm dialog, submit typed input, or swap the
 * room info dialog for a report dialog; every other code asks the bottom bar's listener to act.
 */
package app.ui.level;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import app.binding.DialogInputBinding;

import com.star.cosmo.business.ui.level.MyLevelActivity;
import com.star.cosmo.mine.ui.decoration.DecorationDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import kotlin.jvm.internal.Intrinsics;

import room.dialog.InputDialogFragment;
import room.dialog.RoomConfirmDialogFragment;
import room.dialog.RoomInfoDialogFragment;
import room.report.RoomReportDialogFragment;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The screen, dialog or view the action works on; its real type must match actionType, or the
     * cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final int actionType;

    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;

        switch(this.actionType) {
            case 0:
                ComponentActivity activity = (MyLevelActivity) obj;
                activity.onBackPressed();
                return;

            case 1:
                DialogFragment decorationDialog = (DecorationDialogFragment) obj;
                decorationDialog.dismiss();
                return;

            case 2:
                DialogFragment confirmDialog = (RoomConfirmDialogFragment) obj;
                confirmDialog.dismiss();
                return;

            // A null binding throws UninitializedPropertyAccessException naming binding, so text
            // is only submitted when the dialog holds a binding.
            case 3:
                InputDialogFragment inputDialogFragment = (InputDialogFragment) obj;
                DialogInputBinding dialogInputBinding = inputDialogFragment.binding;
                if (dialogInputBinding != null) {
                    inputDialogFragment.submit(dialogInputBinding.input.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            case 4:
                RoomInfoDialogFragment roomInfoDialog = (RoomInfoDialogFragment) obj;
                RoomInfoBean roomInfo = roomInfoDialog.roomInfo;
                // Room info must already be set when the click arrives; a null value throws
                // NullPointerException here.
                Intrinsics.checkNotNull(roomInfo);
                RoomReportDialogFragment reportDialog = new RoomReportDialogFragment(roomInfo);
                // The report dialog is placed on the info dialog's parent manager, so it stays
                // shown after the info dialog is dismissed on the next line.
                reportDialog.show(roomInfoDialog.getParentFragmentManager(), reportDialog.getTag());
                roomInfoDialog.dismiss();
                return;

            // Any code other than 0 to 4 lands here; when the bottom bar has no listener set, the
            // click does nothing.
            default:
                BottomBarView bottomBarView = (BottomBarView) obj;
                BottomBarView.OnActionListener listener = bottomBarView.listener;
                if (listener != null) {
                    listener.onActionClick();
                }
                return;
        }
    }

}
