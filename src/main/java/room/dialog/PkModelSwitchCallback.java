/*
 * One-argument callback for RoomInfoDialogFragment: it toasts that the switch to party mode
 * succeeded and then closes the fragment's roomDialog.
 */
package room.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import toast.ToastUtils;

public final class PkModelSwitchCallback extends Lambda implements Function1 {

    public final RoomInfoDialogFragment fragment;

    public PkModelSwitchCallback(RoomInfoDialogFragment roomInfoDialogFragment) {
        super(1);
        this.fragment = roomInfoDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        ToastUtils.show("切换派对模式成功");
        BottomSheetDialogFragment roomDialog = this.fragment.roomDialog;
        if (roomDialog != null) {
            roomDialog.dismiss();
            return Unit.INSTANCE;
        }
        // roomDialog must already be assigned on the fragment; otherwise this throws after the
        // toast has been shown, and nothing is dismissed.
        Intrinsics.throwUninitializedPropertyAccessException("roomDialog");
        throw null;
    }
}
