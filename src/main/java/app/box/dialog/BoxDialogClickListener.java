/*
 * Click handler for dialogs, keyed by a kind number that is stored with the target at
 * construction; onClick casts the LifecycleOwner target to the dialog type that kind expects.
 * Kinds 0 and 3 only dismiss their dialog, and kind 1 opens a coin purchase dialog from a
 * DDBoxDialog. Kind 2 checks that the group, relationship and duration fields of a
 * MicRelationDialog are all filled, then starts the seat relation request in that dialog's
 * lifecycle scope. Every other kind hands the click to RoomSelectGiftDialog.handleViewClick.
 */
package app.box.dialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import room.dialog.DDBoxDialog;
import room.dialog.GameDDPurchaseCoinDialog;
import dialog.GoodsDetailDialog;
import room.dialog.MicRelationDialog;
import dialog.PurchaseCallback;
import room.dialog.SetSeatRelationLambda;

import app.binding.MicRelationDialogBinding;

import toast.ToastUtils;

public final class BoxDialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as LifecycleOwner so kind 2 can launch work in the dialog's lifecycle scope. Each
     * branch still casts it to a concrete dialog type.
     */
    public final LifecycleOwner target;

    public BoxDialogClickListener(LifecycleOwner owner, int i) {
        this.kind = i;
        this.target = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogFragment exchangeDialog = (BoxExchangeDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exchangeDialog, "this$0");
                exchangeDialog.dismiss();
                return;
            case 1:
                DDBoxDialog boxDialog = (DDBoxDialog) this.target;
                int boxState = DDBoxDialog.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxDialog, "this$0");
                // The purchase dialog is built with the box dialog's act value and the shared
                // PurchaseCallback instance. It is shown on the box dialog's parent fragment
                // manager.
                GameDDPurchaseCoinDialog gameDDPurchaseCoinDialog = new GameDDPurchaseCoinDialog(boxDialog.act, PurchaseCallback.INSTANCE);
                gameDDPurchaseCoinDialog.show(boxDialog.getParentFragmentManager(), gameDDPurchaseCoinDialog.getTag());
                return;
            case 2:
                MicRelationDialog relationDialog = (MicRelationDialog) this.target;
                int relationValue = MicRelationDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relationDialog, "this$0");
                MicRelationDialogBinding micRelationDialogBinding = relationDialog.binding;
                if (micRelationDialogBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The fields are checked in a fixed order: group, then relationship, then
                // duration. The first empty one shows its toast and returns, so one click gives at
                // most one message.
                if (micRelationDialogBinding.tvGroup.getText() == null || micRelationDialogBinding.tvGroup.getText().length() == 0) {
                    ToastUtils.show("请选择麦组");
                    return;
                }
                MicRelationDialogBinding micRelationDialogBinding2 = relationDialog.binding;
                if (micRelationDialogBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (micRelationDialogBinding2.tvCp.getText() == null || micRelationDialogBinding2.tvCp.getText().length() == 0) {
                    ToastUtils.show("请选择关系");
                    return;
                }
                MicRelationDialogBinding micRelationDialogBinding3 = relationDialog.binding;
                if (micRelationDialogBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (micRelationDialogBinding3.tvDuration.getText() == null || micRelationDialogBinding3.tvDuration.getText().length() == 0) {
                    ToastUtils.show("请选择时间");
                    return;
                } else {
                    // The request runs as a coroutine in the dialog's lifecycle scope, so it is
                    // cancelled if the dialog is destroyed before it finishes.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(relationDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SetSeatRelationLambda(relationDialog).invoke(continuation));
                    return;
                }
            case 3:
                DialogFragment goodsDialog = (GoodsDetailDialog) this.target;
                int goodsValue = GoodsDetailDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsDialog, "this$0");
                goodsDialog.dismiss();
                return;
            default:
                // Every kind outside 0 to 3 lands here and expects a RoomSelectGiftDialog target.
                RoomSelectGiftDialog.handleViewClick((RoomSelectGiftDialog) this.target);
                return;
        }
    }
}
