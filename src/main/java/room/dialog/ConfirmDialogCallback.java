/*
 * Routes the two buttons of a common confirmation dialog back to RoomInfoDialogFragment. The
 * negative button dismisses the fragment's confirmDialog if one is set. The positive button calls
 * the fragment's onRefresh with an empty string.
 */
package room.dialog;

import androidx.fragment.app.DialogFragment;

import app.dialog.CommonDialogFragment;

public final class ConfirmDialogCallback implements  CommonDialogFragment.OnDialogButtonListener {
  public final RoomInfoDialogFragment dialog;
  
  public ConfirmDialogCallback(RoomInfoDialogFragment roomDialogFragment) {
    this.dialog = roomDialogFragment;
  }
  
  @Override
  public final void negativeClick() {
    DialogFragment confirmDialog = dialog.confirmDialog;
    if (confirmDialog != null) {
      confirmDialog.dismiss();
    }
  }
  
  @Override
  public final void positiveClick() {
    // This branch does not dismiss confirmDialog; only the refresh callback runs, and nothing
    // happens when it is null.
    kotlin.jvm.functions.Function1 onConfirm = dialog.onRefresh;
    if (onConfirm != null) {
      onConfirm.invoke("");
    }
  }
}
