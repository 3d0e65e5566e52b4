package databinding;

import android.view.View;
import android.widget.TextView;

import app.binding.GamePurchaseCoinDialog;

/**
 * The abstract binding of room_dialog_onseat_manager under the name data binding gives it (the
 * seat manager sheet reads it by this name); its rows are those of GamePurchaseCoinDialog, and
 * MicManageBinding is its implementation, which the mapper returns.
 */
public abstract class RoomDialogOnseatManagerBinding extends GamePurchaseCoinDialog {
    public RoomDialogOnseatManagerBinding(Object bindingComponent, View root, TextView tvBanMic, TextView tvCancel, TextView tvCheckInfo, TextView tvCountDown, TextView tvKickout, TextView tvLeaveSeat, TextView tvRecount, TextView tvSetManager, View vBanMic, View vCountDown, View vKickout, View vLeaveSeat, View vSetManager) {
        super(bindingComponent, root, tvBanMic, tvCancel, tvCheckInfo, tvCountDown, tvKickout, tvLeaveSeat, tvRecount, tvSetManager, vBanMic, vCountDown, vKickout, vLeaveSeat, vSetManager);
    }
}
