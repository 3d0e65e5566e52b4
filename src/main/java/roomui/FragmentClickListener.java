/*
 * One click listener shared by three fragments, where action picks both the branch and the cast of
 * fragment, so each action must be paired with its matching fragment type. Action 0 asks for media
 * read permission and hands the answer to PermissionResultCallback, 1 starts playback in the
 * singing dialog, and any other value replaces the seat dialog with a time chooser.
 */
package roomui;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import room.dialog.ChooseTimeDialog;
import room.dialog.GameSingingDialog;
import room.dialog.SeatManagerDialog;

public final class FragmentClickListener implements View.OnClickListener {
  public FragmentClickListener(Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  public final int action;

  public final Fragment fragment;

  @Override
  public final void onClick(View v) {
    switch (this.action) {
      case 0:
        CreateRoomPageFragment pageFragment = (CreateRoomPageFragment) this.fragment;
        List permissions;
        // From API 33 storage reading is split by media type, so images and video are requested
        // instead of READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
          String[] mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
          permissions = kotlin.collections.CollectionsKt.listOf(mediaPermissions);
        } else {
          permissions = kotlin.collections.CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
        }

        androidx.fragment.app.FragmentActivity activity = pageFragment.requireActivity();
        com.permissionx.guolindev.PermissionX.init(activity).permissions(permissions).request(new PermissionResultCallback(pageFragment, 0));
        break;
      case 1:
        GameSingingDialog singingDialog = (GameSingingDialog) this.fragment;
        singingDialog.startPlay(100);
        break;
      default:
        SeatManagerDialog seatDialog = (SeatManagerDialog) this.fragment;
        ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(seatDialog.roomInfo, seatDialog.seatStatus);
        // Shown through the parent fragment manager, so the chooser does not depend on the seat
        // dialog that is dismissed next.
        chooseTimeDialog.show(seatDialog.getParentFragmentManager(), chooseTimeDialog.getTag());
        seatDialog.dismiss();
        break;
    }
  }
}
