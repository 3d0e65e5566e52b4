/*
 * Opens a PK-related dialog from RoomInfoDialogFragment, chosen by isOwner. When isOwner is false,
 * a PkDialog is shown and given a PkDialogCallback tied to the host. When it is true, a
 * PkModelSwitchDialog is built from the host's room info and a PkModelSwitchCallback, stored as
 * host.roomDialog, and shown. Both branches require host.roomInfo to be non-null and fail the null
 * check otherwise.
 */
package room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.room.bean.RoomInfoBean;

public final class RoomOwnerClickListener implements View.OnClickListener {
  public final RoomInfoDialogFragment host;
  public final boolean isOwner;
  
  public RoomOwnerClickListener(boolean isOwner, RoomInfoDialogFragment host) {
    this.isOwner = isOwner;
    this.host = host;
  }
  
  @Override
  public final void onClick(View view) {
    RoomInfoDialogFragment host = this.host;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
    if (!isOwner) {
      RoomInfoBean roomInfoBean = host.roomInfo;
      kotlin.jvm.internal.Intrinsics.checkNotNull(roomInfoBean);
      PkDialog pkDialog = new PkDialog();
      pkDialog.show(host.getParentFragmentManager(), pkDialog.getTag());
      // The callback is attached after show. Since show only commits a fragment transaction, the
      // callback is in place before the dialog's view is created.
      pkDialog.callback = new PkDialogCallback(host, pkDialog);
    } else {
      RoomInfoBean roomInfoBean2 = host.roomInfo;
      kotlin.jvm.internal.Intrinsics.checkNotNull(roomInfoBean2);
      PkModelSwitchCallback callback = new PkModelSwitchCallback(host);
      PkModelSwitchDialog pkModelSwitchDialog = new PkModelSwitchDialog(roomInfoBean2,callback);
      host.roomDialog = pkModelSwitchDialog;
      FragmentManager parentFragmentManager = host.getParentFragmentManager();
      // roomDialog was just set to this same dialog, so the tag is read from the instance being
      // shown.
      Fragment fragment = ((RoomInfoDialogFragment) host).roomDialog;
      if (fragment != null) {
        pkModelSwitchDialog.show(parentFragmentManager, fragment.getTag());
      } else {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomDialog");
        throw null;
      }
    }
  }
}
