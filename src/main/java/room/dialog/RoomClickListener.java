/*
 * One click listener class serves several screens. The mode picks the action, and target is cast
 * to the type that action needs, so a mismatched pair throws ClassCastException on click. Modes 0
 * to 3 handle the emoji panel, a sticker, the room info dialog and the room actions fragment; any
 * other mode calls the BottomBarView callback.
 */
package room.dialog;

import android.view.View;

import app.binding.EmojiPanelBinding;
import app.room.actions.RoomActionsFragment;

import com.star.cosmo.common.ui.StickerView;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import roominfo.RoomInfoDialog;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class RoomClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public RoomClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                EmojiPanelDialog dialog = (EmojiPanelDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                EmojiPanelBinding emojiPanelBinding = dialog.binding;
                if (emojiPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Runnable hidePanelRunnable = dialog.hideRunnable;
                // Removes any pending run of the dialog's hideRunnable from the emoji list's
                // message queue.
                emojiPanelBinding.emojiList.removeCallbacks(hidePanelRunnable);
                break;
            }
            case 1: {
                StickerView stickerView = (StickerView) target;
                Intrinsics.checkNotNullExpressionValue(stickerView, "stickerView");
                // 0 is View.VISIBLE, so a visible sticker is hidden and a hidden or gone one is
                // shown.
                ViewUtils.setVisible(stickerView, stickerView.getVisibility() != 0);
                break;
            }
            case 2: {
                RoomInfoDialogFragment dialog = (RoomInfoDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                room.edit.RoomInfoEditDialog roomSettingsDialog = new room.edit.RoomInfoEditDialog(dialog.roomInfo);
                // The edit dialog is shown on the parent fragment manager before this one is
                // dismissed, so it is not a child of the dialog being closed.
                roomSettingsDialog.show(dialog.getParentFragmentManager(), roomSettingsDialog.getTag());
                dialog.dismiss();
                break;
            }
            case 3: {
                RoomActionsFragment dialog = (RoomActionsFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                RoomInfoBean value = dialog.getViewModel().getRoomInfo().getValue();
                // Until room info has loaded the value is null, and the click does nothing.
                if (value != null) {
                    RoomInfoDialog roomInfoDialog = new RoomInfoDialog(value);
                    roomInfoDialog.show(dialog.getParentFragmentManager(), roomInfoDialog.getTag());
                }
                break;
            }
            default:
                BottomBarView barView = (BottomBarView) target;
                Intrinsics.checkNotNullParameter(barView, "this$0");
                BottomBarView.Callback callback = barView.callback;
                // A bar with no callback ignores the click.
                if (callback != null) {
                    callback.onAction();
                    break;
                }
                break;
        }
    }
}
