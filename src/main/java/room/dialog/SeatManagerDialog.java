/*
 * Bottom sheet of actions for an occupied room seat, whose visible rows and labels depend on who
 * is viewing and on the seat's state. Constructor values describe the target: its manager status,
 * seat number and status, the room info and whether its mic is open. onCreate creates a
 * RoomCommonRepository, onCreateView inflates and keeps the binding, and onViewCreated applies
 * visibility rules in a fixed order. It then sets labels and attaches a click listener to each
 * action row. Several blocks write the same rows, so a later block's setting replaces an earlier
 * one.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;

import app.ui.BindingInflater;
import databinding.RoomDialogOnseatManagerBinding;
import kotlin.jvm.functions.Function1;
import guild.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dialog.DialogClickListener;
import listeners.ItemClickListener;
import app.dialog.MessageClickListener;
import listeners.ViewClickListener;
import room.RoomManager;
import roomui.FragmentClickListener;
import roomui.FragmentClickListener2;
import kotlin.Unit;
import views.ViewUtils;

public final class SeatManagerDialog extends BottomSheetDialogFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned in onCreateView. Every read in onViewCreated checks it and throws a Kotlin
     * uninitialized-property exception when it is null, so the view must already be created.
     */
    public RoomDialogOnseatManagerBinding binding;
    /**
     * Created in onCreate from the fragment's context, so it exists before any view callback runs.
     */
    public RoomCommonRepository popup;
    /**
     * The target's manager status. It decides whether a non-owner may see the ban-mic and kick
     * rows, and which label the set-manager row carries.
     */
    public final boolean isManager;
    public final RoomInfoBean roomInfo;
    public final int seatNo;
    /**
     * Seat state. The value 0 hides the ban-mic row in the block that follows the manager check.
     */
    public final int seatStatus;
    public final Function1<? super SeatBean, Unit> onSeatSelected;
    public final boolean isMicOpen;

    /**
     * seatBean must be non-null or construction fails. The remaining arguments are stored as
     * given.
     */
    public SeatManagerDialog(RoomInfoBean roomInfo, int seatNo, int seatStatus, SeatBean seatBean, boolean isManager, boolean isMicOpen, Function1<? super SeatBean, Unit> onSeatSelected) {
        Intrinsics.checkNotNullParameter(seatBean, "seatBean");
        this.roomInfo = roomInfo;
        this.seatNo = seatNo;
        this.seatStatus = seatStatus;
        this.isManager = isManager;
        this.isMicOpen = isMicOpen;
        this.onSeatSelected = onSeatSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set before the dialog is created, as DialogFragment requires.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext throws if the fragment has no context.
        this.popup = new RoomCommonRepository(requireContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RoomDialogOnseatManagerBinding inflate = (RoomDialogOnseatManagerBinding) BindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_onseat_manager, container,
                "inflate(inflater, R.layo…anager, container, false)");
        this.binding = inflate;
        // The root view of the inflated layout becomes the sheet's content.
        return inflate.e;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Only validates the argument and defers to the base class.
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // isOwner is asked again in later blocks rather than kept in a local, so each check reads
        // RoomManager's current state.
        RoomManager.Companion roomManager = RoomManager.Companion;
        // Only the room owner sees the set-manager row and its divider. Every other viewer has
        // both hidden.
        if (roomManager.getInstance().isOwner()) {
            RoomDialogOnseatManagerBinding textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvSetManager = textBinding.tvSetManager;
            Intrinsics.checkNotNullExpressionValue(tvSetManager, "binding.tvSetManager");
            ViewUtils.setVisible(tvSetManager, true);
            RoomDialogOnseatManagerBinding lineBinding = this.binding;
            if (lineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The row and its divider line are toggled as a pair in this block.
            View vSetManager = lineBinding.vSetManager;
            Intrinsics.checkNotNullExpressionValue(vSetManager, "binding.vSetManager");
            ViewUtils.setVisible(vSetManager, true);
        } else {
            RoomDialogOnseatManagerBinding textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvSetManager = textBinding.tvSetManager;
            Intrinsics.checkNotNullExpressionValue(tvSetManager, "binding.tvSetManager");
            ViewUtils.setVisible(tvSetManager, false);
            RoomDialogOnseatManagerBinding lineBinding = this.binding;
            if (lineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vSetManager = lineBinding.vSetManager;
            Intrinsics.checkNotNullExpressionValue(vSetManager, "binding.vSetManager");
            ViewUtils.setVisible(vSetManager, false);
        }
        // The ban-mic and kick rows, with their lines, are shown when the target is not a manager
        // or the viewer is the owner. Example: a non-owner viewing a manager gives false || false,
        // so the else branch hides all four.
        if (!this.isManager || roomManager.getInstance().isOwner()) {
            RoomDialogOnseatManagerBinding banMicBinding = this.binding;
            if (banMicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBanMic = banMicBinding.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(tvBanMic, "binding.tvBanMic");
            ViewUtils.setVisible(tvBanMic, true);
            RoomDialogOnseatManagerBinding banMicLineBinding = this.binding;
            if (banMicLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vBanMic = banMicLineBinding.vBanMic;
            Intrinsics.checkNotNullExpressionValue(vBanMic, "binding.vBanMic");
            ViewUtils.setVisible(vBanMic, true);
            RoomDialogOnseatManagerBinding kickoutBinding = this.binding;
            if (kickoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvKickout = kickoutBinding.tvKickout;
            Intrinsics.checkNotNullExpressionValue(tvKickout, "binding.tvKickout");
            ViewUtils.setVisible(tvKickout, true);
            RoomDialogOnseatManagerBinding kickoutLineBinding = this.binding;
            if (kickoutLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vKickout = kickoutLineBinding.vKickout;
            Intrinsics.checkNotNullExpressionValue(vKickout, "binding.vKickout");
            ViewUtils.setVisible(vKickout, true);
        } else {
            RoomDialogOnseatManagerBinding banMicBinding = this.binding;
            if (banMicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBanMic = banMicBinding.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(tvBanMic, "binding.tvBanMic");
            ViewUtils.setVisible(tvBanMic, false);
            RoomDialogOnseatManagerBinding banMicLineBinding = this.binding;
            if (banMicLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vBanMic = banMicLineBinding.vBanMic;
            Intrinsics.checkNotNullExpressionValue(vBanMic, "binding.vBanMic");
            ViewUtils.setVisible(vBanMic, false);
            RoomDialogOnseatManagerBinding kickoutBinding = this.binding;
            if (kickoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvKickout = kickoutBinding.tvKickout;
            Intrinsics.checkNotNullExpressionValue(tvKickout, "binding.tvKickout");
            ViewUtils.setVisible(tvKickout, false);
            RoomDialogOnseatManagerBinding kickoutLineBinding = this.binding;
            if (kickoutLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vKickout = kickoutLineBinding.vKickout;
            Intrinsics.checkNotNullExpressionValue(vKickout, "binding.vKickout");
            ViewUtils.setVisible(vKickout, false);
        }
        // This block runs after the one above and overrides ban-mic visibility. seatStatus 0 hides
        // it even for the owner. Any other value shows it again, but only where the previous block
        // allowed it. Moving these blocks changes the result.
        if (this.seatStatus == 0) {
            // Example: the owner views a manager on a seat with status 0. The earlier block showed
            // ban-mic and kick, and this block hides only ban-mic, so kick stays visible.
            RoomDialogOnseatManagerBinding banMicBinding = this.binding;
            if (banMicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBanMic = banMicBinding.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(tvBanMic, "binding.tvBanMic");
            ViewUtils.setVisible(tvBanMic, false);
            RoomDialogOnseatManagerBinding banMicLineBinding = this.binding;
            if (banMicLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vBanMic = banMicLineBinding.vBanMic;
            Intrinsics.checkNotNullExpressionValue(vBanMic, "binding.vBanMic");
            ViewUtils.setVisible(vBanMic, false);
        } else if (!this.isManager || roomManager.getInstance().isOwner()) {
            RoomDialogOnseatManagerBinding banMicBinding = this.binding;
            if (banMicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBanMic = banMicBinding.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(tvBanMic, "binding.tvBanMic");
            ViewUtils.setVisible(tvBanMic, true);
            RoomDialogOnseatManagerBinding banMicLineBinding = this.binding;
            if (banMicLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vBanMic = banMicLineBinding.vBanMic;
            Intrinsics.checkNotNullExpressionValue(vBanMic, "binding.vBanMic");
            ViewUtils.setVisible(vBanMic, true);
        }
        // When the seat belongs to the current user, the leave-seat row and its line are hidden.
        // For other seats their visibility is left as the layout defines it.
        if (roomManager.getInstance().isSelf(this.seatNo)) {
            RoomDialogOnseatManagerBinding leaveSeatBinding = this.binding;
            if (leaveSeatBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvLeaveSeat = leaveSeatBinding.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(tvLeaveSeat, "binding.tvLeaveSeat");
            ViewUtils.setVisible(tvLeaveSeat, false);
            RoomDialogOnseatManagerBinding leaveSeatLineBinding = this.binding;
            if (leaveSeatLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vLeaveSeat = leaveSeatLineBinding.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(vLeaveSeat, "binding.vLeaveSeat");
            ViewUtils.setVisible(vLeaveSeat, false);
        }
        // Room model type 2 hides the countdown row, its line and the recount row. Other model
        // types leave them as inflated.
        if (this.roomInfo.getModel_type() == 2) {
            RoomDialogOnseatManagerBinding countDownBinding = this.binding;
            if (countDownBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvCountDown = countDownBinding.tvCountDown;
            Intrinsics.checkNotNullExpressionValue(tvCountDown, "binding.tvCountDown");
            ViewUtils.setVisible(tvCountDown, false);
            RoomDialogOnseatManagerBinding countDownLineBinding = this.binding;
            if (countDownLineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vCountDown = countDownLineBinding.vCountDown;
            Intrinsics.checkNotNullExpressionValue(vCountDown, "binding.vCountDown");
            ViewUtils.setVisible(vCountDown, false);
            RoomDialogOnseatManagerBinding recountBinding = this.binding;
            if (recountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvRecount = recountBinding.tvRecount;
            Intrinsics.checkNotNullExpressionValue(tvRecount, "binding.tvRecount");
            ViewUtils.setVisible(tvRecount, false);
        }
        // The ban-mic label is chosen from isMicOpen alone, whether or not the row ended up
        // visible.
        if (this.isMicOpen) {
            RoomDialogOnseatManagerBinding banMicBinding = this.binding;
            if (banMicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            banMicBinding.tvBanMic.setText("开麦");
        } else {
            RoomDialogOnseatManagerBinding banMicBinding = this.binding;
            if (banMicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            banMicBinding.tvBanMic.setText("禁麦");
        }
        // The label follows the target's manager status, so the same row reads as removing or
        // granting manager rights.
        if (this.isManager) {
            RoomDialogOnseatManagerBinding setManagerBinding = this.binding;
            if (setManagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            setManagerBinding.tvSetManager.setText("取消管理");
        } else {
            RoomDialogOnseatManagerBinding setManagerBinding = this.binding;
            if (setManagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            setManagerBinding.tvSetManager.setText("设为管理");
        }
        // Service type 1 hides recount as well but leaves the countdown row and its line alone.
        // When model type 2 and service type 1 both apply, recount is hidden twice with the same
        // result.
        if (this.roomInfo.getService_type() == 1) {
            RoomDialogOnseatManagerBinding recountBinding = this.binding;
            if (recountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvRecount = recountBinding.tvRecount;
            Intrinsics.checkNotNullExpressionValue(tvRecount, "binding.tvRecount");
            ViewUtils.setVisible(tvRecount, false);
        }
        // Listeners are attached to every action row, hidden or not. Each listener class receives
        // this dialog and a small action code that it interprets itself.
        RoomDialogOnseatManagerBinding profileBinding = this.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        profileBinding.tvCheckInfo.setOnClickListener(new MessageClickListener(this, 3));
        RoomDialogOnseatManagerBinding leaveSeatBinding = this.binding;
        if (leaveSeatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This DialogClickListener is the one imported from app.dialog. The single-type import
        // shadows the same-named class in this package.
        leaveSeatBinding.tvLeaveSeat.setOnClickListener(new DialogClickListener(this, 3));
        RoomDialogOnseatManagerBinding kickoutBinding = this.binding;
        if (kickoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kickoutBinding.tvKickout.setOnClickListener(new ViewClickListener(this, 4));
        RoomDialogOnseatManagerBinding banMicBinding = this.binding;
        if (banMicBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        banMicBinding.tvBanMic.setOnClickListener(new ItemClickListener(this, 4));
        RoomDialogOnseatManagerBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // SwitchClickListener2 is not imported, so it resolves to a class in this package.
        cancelBinding.tvCancel.setOnClickListener(new SwitchClickListener2(this, 1));
        RoomDialogOnseatManagerBinding setManagerBinding = this.binding;
        if (setManagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setManagerBinding.tvSetManager.setOnClickListener(new ClickDispatcher(this, 2));
        RoomDialogOnseatManagerBinding countDownBinding = this.binding;
        if (countDownBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        countDownBinding.tvCountDown.setOnClickListener(new FragmentClickListener(this, 2));
        RoomDialogOnseatManagerBinding recountBinding = this.binding;
        // The final binding check is written the other way round with the same effect: use the
        // binding if it is set, otherwise throw.
        if (recountBinding != null) {
            recountBinding.tvRecount.setOnClickListener(new FragmentClickListener2(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * One-argument function that dismisses the sheet it was created with whenever it is invoked.
     */
    public static final class DismissOnSeatCallback extends Lambda implements Function1 {
        public final SeatManagerDialog dialog;

        public DismissOnSeatCallback(SeatManagerDialog dialog) {
            super(1);
            this.dialog = dialog;
        }

        /**
         * The argument must be a Number. A null or non-Number argument throws before dismissal,
         * and the numeric value is otherwise unused. Returns Unit, as a Kotlin Function1 must.
         */
        @Override
        public final Object invoke(Object number) {
            ((Number) number).intValue();
            // Goes through DialogFragment's dismissal, which in turn reaches this sheet's
            // onDismiss.
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }
}
