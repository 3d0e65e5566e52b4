/*
 * Click handler whose action is chosen by the kind number stored with its target. The constructor
 * keeps both values, and onClick casts the target to the type that kind expects, so pairing a kind
 * with the wrong target type throws a ClassCastException on click. Kind 0 lowers the count typed
 * into a BoxExchangeDialog by one. Kind 1 opens the jackpot page from a DDBoxDialog, kind 2
 * reports mic choice 2 and closes a RoomMicSelectDialog, and any other kind opens a user's
 * personal home page.
 */
package app.box.dialog;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.search.bean.User;

import app.config.H5UrlConfig;

import room.dialog.DDBoxDialog;
import room.dialog.FaceVerifyDialog;
import room.dialog.RoomMicSelectDialog;

import minebinding.MineDialogBoxComposesBinding;

public final class BoxDecrementClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Any kind other than 0, 1 or 2 takes the default branch, which expects a User target.
     */
    public BoxDecrementClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BoxExchangeDialog exchangeDialog = (BoxExchangeDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exchangeDialog, "this$0");
                MineDialogBoxComposesBinding mineDialogBoxComposesBinding = exchangeDialog.binding;
                if (mineDialogBoxComposesBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int current;
                // Empty or non-numeric text makes parseInt throw, and the click then does nothing.
                try {
                    current = Integer.parseInt(mineDialogBoxComposesBinding.etInputNum.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // This button never takes the count below 1: at 1 nothing changes, and at 5 the
                // field becomes 4. Setting the text fires the dialog's text watcher, which stores
                // the new count and redraws both totals.
                if (current > 1) {
                    int decreased = current - 1;
                    MineDialogBoxComposesBinding mineDialogBoxComposesBinding2 = exchangeDialog.binding;
                    if (mineDialogBoxComposesBinding2 != null) {
                        mineDialogBoxComposesBinding2.etInputNum.setText(String.valueOf(decreased));
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                DDBoxDialog boxDialog = (DDBoxDialog) this.target;
                int boxState = DDBoxDialog.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxDialog, "this$0");
                // Shows the jackpot URL in a FaceVerifyDialog on the box dialog's parent fragment
                // manager, with showClose set to false in its arguments.
                FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(H5UrlConfig.tonalityBoxJackpotUrl);
                Bundle bundle = new Bundle();
                bundle.putBoolean("showClose", false);
                faceVerifyDialog.setArguments(bundle);
                faceVerifyDialog.show(boxDialog.getParentFragmentManager(), faceVerifyDialog.getTag());
                return;
            case 2:
                RoomMicSelectDialog micSelectDialog = (RoomMicSelectDialog) this.target;
                int position = RoomMicSelectDialog.initialPosition;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(micSelectDialog, "this$0");
                kotlin.jvm.functions.Function1 onMicSelected = micSelectDialog.onMicSelected;
                // The callback is optional, and the dialog is dismissed whether or not one is set.
                if (onMicSelected != null) {
                    onMicSelected.invoke(2);
                }
                micSelectDialog.dismiss();
                return;
            default:
                User item = (User) this.target;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Routes to the personal home page with the user's id under extraCommon.
                // checkNotNull throws if the target item is null.
                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                kotlin.jvm.internal.Intrinsics.checkNotNull(item);
                postcard.withInt("extraCommon", item.getUser_id()).navigation();
                return;
        }
    }
}
