/*
 * Bottom sheet of seat actions (mic, countdown, leave seat, recount, cancel), set up from
 * constructor values. micStatus chooses the mic label, seatIndex hides the leave-seat row for seat
 * 0, and a room model type of 2 hides the countdown and recount rows. Each action row's tap goes
 * to a shared click-listener class together with this dialog and a number, while cancel dismisses
 * directly. A RoomCommonRepository is created in onCreate from the context and kept in a public
 * field. The callback takes a String, but nothing in this class calls it.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.OwnerSeftDialogBinding;
import app.message.ui.MultiActionClickListener;
import app.message.ui.NavigationClickListener;
import app.message.ui.NavigationClickListener2;
import app.message.ui.SendAndQuantityClickListener;
import app.ui.BindingInflater;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.bean.RoomInfoBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import views.ViewUtils;

public final class SeatOwnerDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE;

    public final RoomInfoBean roomInfo;

    /**
     * Only 2 shows the close-mic label "闭麦"; every other value, including 0, shows the open-mic
     * label "开麦".
     */
    public final int micStatus;

    /**
     * Seat 0 hides tvLeaveSeat and its companion view vLeaveSeat; any other index, even a negative
     * one, shows both.
     */
    public final int seatIndex;

    public final Function1<? super String, Unit> callback;

    public OwnerSeftDialogBinding binding;

    /**
     * Null until onCreate assigns it, so anything that reads it must run after that.
     */
    public RoomCommonRepository repository;

    static {
        DEFAULT_STYLE = 0;
    }

    public SeatOwnerDialog(RoomInfoBean roomInfoBean, int i, int i2, Function1<? super String, Unit> function) {
        this.roomInfo = roomInfoBean;
        this.micStatus = i;
        this.seatIndex = i2;
        this.callback = function;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Style value 0 matches DialogFragment.STYLE_NORMAL, combined with the bottom-sheet theme.
        setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Built in each onCreate, so a recreated fragment gets its own repository; requireContext
        // throws if the fragment is detached.
        this.repository = new RoomCommonRepository(requireContext);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Stores the binding before returning its root view; every later step in onViewCreated
        // reads this field.
        return (this.binding = (OwnerSeftDialogBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_owner_seft, viewGroup, "inflate(inflater, R.layo…r_seft, container, false)")).getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (this.micStatus == 2) {
            OwnerSeftDialogBinding binding = this.binding;
            if (binding != null) {
                binding.tvMic.setText("闭麦");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            OwnerSeftDialogBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.tvMic.setText("开麦");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (this.seatIndex == 0) {
            OwnerSeftDialogBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding3.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLeaveSeat");
            // Both branches set visibility explicitly, so the leave-seat result does not depend on
            // the layout's default.
            ViewUtils.setVisible(textView, false);
            OwnerSeftDialogBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = binding4.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.vLeaveSeat");
            ViewUtils.setVisible(view2, false);
        } else {
            OwnerSeftDialogBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = binding5.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvLeaveSeat");
            ViewUtils.setVisible(textView2, true);
            OwnerSeftDialogBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = binding6.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.vLeaveSeat");
            ViewUtils.setVisible(view3, true);
        }
        // Only model type 2 hides tvCountDown, vCountDown and tvRecount. There is no else branch
        // to show them, so for other types they keep their layout visibility.
        if (this.roomInfo.getModel_type() == 2) {
            OwnerSeftDialogBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = binding7.tvCountDown;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvCountDown");
            ViewUtils.setVisible(textView3, false);
            OwnerSeftDialogBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = binding8.vCountDown;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.vCountDown");
            ViewUtils.setVisible(view4, false);
            OwnerSeftDialogBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = binding9.tvRecount;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvRecount");
            ViewUtils.setVisible(textView4, false);
        }
        OwnerSeftDialogBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The row listeners receive this dialog with 3, 3, 2 and 4 in turn; which action runs is
        // decided inside those classes. They are set whether or not the row was hidden above.
        binding10.tvMic.setOnClickListener(new SendAndQuantityClickListener(this, 3));
        OwnerSeftDialogBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.tvCountDown.setOnClickListener(new NavigationClickListener(this, 3));
        OwnerSeftDialogBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.tvLeaveSeat.setOnClickListener(new NavigationClickListener2(this, 2));
        OwnerSeftDialogBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.tvRecount.setOnClickListener(new MultiActionClickListener(this, 4));
        OwnerSeftDialogBinding binding14 = this.binding;
        if (binding14 != null) {
            // Cancel only dismisses; it sends no request and does not call callback.
            binding14.tvCancel.setOnClickListener(v -> dismiss());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
