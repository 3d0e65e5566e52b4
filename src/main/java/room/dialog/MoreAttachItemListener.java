/*
 * Acts on the choice made in the more-options popup of SeatUserDialog. The popup is dismissed
 * first. The key "0" opens the web activity on the report page for the seat's user. Any other key
 * opens an InputDialogFragment for the room and that user, then closes the seat dialog.
 */
package room.dialog;
import com.alibaba.android.arouter.launcher.ARouter;

import app.config.H5UrlConfig;

import com.alibaba.android.arouter.facade.Postcard;
import com.lxj.xpopup.core.BasePopupView;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.MoreAttachPopup;

public final class MoreAttachItemListener implements MoreAttachPopup.OnItemSelectListener {
    public final MoreAttachPopup $selectView;
    public final SeatUserDialog this$0;

    public MoreAttachItemListener(MoreAttachPopup moreAttachPopup, SeatUserDialog seatUserDialog) {
        this.$selectView = moreAttachPopup;
        this.this$0 = seatUserDialog;
    }

    @Override
    public final void onItemSelected(String str) {
        int initFlag = SeatUserDialog.INIT_FLAG;
        BasePopupView basePopupView = this.$selectView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basePopupView, "$selectView");
        SeatUserDialog seatUserDialog = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seatUserDialog, "this$0");
        basePopupView.dismiss();
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "0")) {
            Postcard postcard = ARouter.getInstance().build("/module_web/WebActivity");
            String reportUrl = H5UrlConfig.reportUsersUrl;
            SeatBean seat = seatUserDialog.seat;
            if (seat == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("seat");
                throw null;
            }
            // The page URL is the configured report address plus the user id and type 1; user 123,
            // for example, gives ?reportId=123&type=1. The seat dialog stays open on this path.
            postcard.withString("url", reportUrl + "?reportId=" + seat.getUserId() + "&type=1").navigation(seatUserDialog.requireContext());
            return;
        }
        RoomInfoBean roomInfo = seatUserDialog.roomInfo;
        if (roomInfo == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomInfo");
            throw null;
        }
        SeatBean seat = seatUserDialog.seat;
        if (seat == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("seat");
            throw null;
        }
        String userId = seat.getUserId();
        // A null user id throws here, and a non-numeric one makes parseInt throw
        // NumberFormatException.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
        InputDialogFragment inputDialogFragment = new InputDialogFragment(roomInfo, Integer.parseInt(userId));
        // The input dialog is shown on the parent fragment manager before this dialog is
        // dismissed, so it does not depend on this dialog staying open.
        inputDialogFragment.show(seatUserDialog.getParentFragmentManager(), inputDialogFragment.getTag());
        seatUserDialog.dismiss();
    }
}
