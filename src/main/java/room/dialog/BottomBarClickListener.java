/*
 * Handles a view click with one of three actions chosen by actionType: closing a mic-ban dialog,
 * asking the room owner to confirm dissolving the room, or reporting a bottom-bar menu click. The
 * target is cast to the type its branch expects, so a constructor pair that does not match fails
 * with a ClassCastException on click.
 */
package room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.CommonDialogFragment;
import app.gift.AppState;
import toast.ToastUtils;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarClickListener implements View.OnClickListener {
    public final Object target;
    public final int actionType;

    public BottomBarClickListener(Object obj, int i2) {
        actionType = i2;
        target = obj;
    }

    @Override
	public final void onClick(View v) {
		// Any actionType other than 0 or 1 goes to the default branch, so the target must then be
		// a BottomBarView.
		switch (actionType) {
			case 0:
				BanMicDialog banMicDialog = (BanMicDialog)this.target;
				banMicDialog.dismiss();
				break;
			case 1:
                RoomInfoDialogFragment roomInfoDialog = (RoomInfoDialogFragment)this.target;

                // A non-owner only sees a toast, and no confirmation dialog is built.
                if (!AppState.Companion.getInstance().isRoomOwner()) {
					ToastUtils.show("只有房主才可以解散房间");
                } else {
                    ConfirmDialogCallback listener = new ConfirmDialogCallback(roomInfoDialog);
					Integer valueOf = 1;
					CommonDialogFragment commonDialog = new CommonDialogFragment();
					commonDialog.title = "解散房间将清空房间人员哦～";
                    commonDialog.positiveText = "确定";
                    commonDialog.negativeText = "取消";
                    commonDialog.buttonStyle = valueOf;
                    commonDialog.listener = listener;
                    // The dialog is stored on the fragment before it is shown, and the tag passed
                    // to show is read back from that field.
                    roomInfoDialog.confirmDialog = commonDialog;
                    FragmentManager parentFragmentManager = roomInfoDialog.getParentFragmentManager();
                    Fragment confirmDialog = roomInfoDialog.confirmDialog;
                    Intrinsics.checkNotNull(confirmDialog);
                    commonDialog.show(parentFragmentManager, confirmDialog.getTag());
                }
                break;
			default:
				BottomBarView bottomBarView = (BottomBarView)this.target;
				BottomBarView.OnBottomBarClickListener bottomBarListener = bottomBarView.listener;
				if (bottomBarListener != null) {
					boolean visible = false;
					// 0 is View.VISIBLE, so onMenuClick gets true only while the indicator is
					// shown. INVISIBLE and GONE both give false.
					if (bottomBarView.indicatorView.getVisibility() == 0) {
                        visible = true;
                    }
                    bottomBarListener.onMenuClick(visible);
                }
                break;
        }
    }
}
