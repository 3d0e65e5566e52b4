/*
 * Holds thirteen views of a sheet as public final fields for a subclass to supply; it looks
 * nothing up itself and stores each constructor argument unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the seat manager sheet's binding (room_dialog_onseat_manager, MicManageBinding): its rows and
 * their dividers in field order, as SeatManagerDialog reads them.
 */
public abstract class GamePurchaseCoinDialog extends ViewDataBinding {
    public final TextView tvBanMic;
    public final TextView tvCancel;
    public final TextView tvCheckInfo;
    public final TextView tvCountDown;
    public final TextView tvKickout;
    public final TextView tvLeaveSeat;
    public final TextView tvRecount;
    public final TextView tvSetManager;
    /**
     * The v fields are typed only as View, so any view type the subclass passes fits them.
     */
    public final View vBanMic;
    public final View vCountDown;
    public final View vKickout;
    public final View vLeaveSeat;
    public final View vSetManager;

    /**
     * Arguments are positional: the eight TextView parameters share one type and the five View
     * parameters another, so a subclass that passes two of them in the wrong order still compiles
     * and the fields then point at the wrong views.
     */
    public GamePurchaseCoinDialog(Object bindingComponent, View root, TextView tvBanMic, TextView tvCancel, TextView tvCheckInfo, TextView tvCountDown, TextView tvKickout, TextView tvLeaveSeat, TextView tvRecount, TextView tvSetManager, View vBanMic, View vCountDown, View vKickout, View vLeaveSeat, View vSetManager) {
        super(root, 0, bindingComponent);
        this.tvBanMic = tvBanMic;
        this.tvCancel = tvCancel;
        this.tvCheckInfo = tvCheckInfo;
        this.tvCountDown = tvCountDown;
        this.tvKickout = tvKickout;
        this.tvLeaveSeat = tvLeaveSeat;
        this.tvRecount = tvRecount;
        this.tvSetManager = tvSetManager;
        this.vBanMic = vBanMic;
        this.vCountDown = vCountDown;
        this.vKickout = vKickout;
        this.vLeaveSeat = vLeaveSeat;
        this.vSetManager = vSetManager;
    }
}
