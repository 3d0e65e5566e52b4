/*
 * Dispatches clicks to one of six actions chosen by the integer type: going back from the password
 * settings screen, a relationship detail action, opening a ranked user's profile, picking an
 * option in an option dialog, raising a quantity counter, or opening boxes in the wish dialog.
 * Each branch casts the shared target to its own class, so the caller must pass the object that
 * matches the type.
 */
package app.listeners;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import room.dialog.OptionDialog;
import room.dialog.QuantityDialog;
import room.dialog.WishDialog;

import com.cosmo.account.ui.account.SettingLoginPasswordActivity;
import com.star.cosmo.main.user.RelationshipDetailActivity;
import com.star.cosmo.room.bean.RankUserInfo;

import dialogbinding.QuantityDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class SettingsClickListener implements android.view.View.OnClickListener {
    public final Object target;
    public final int actionType;

    public SettingsClickListener(Object obj, int type) {
        this.actionType = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        Object obj = this.target;
        switch (type) {
            // Type 0 hands off to the activity's normal back handling.
            case 0:
                SettingLoginPasswordActivity settingLoginPasswordActivity = (SettingLoginPasswordActivity) obj;
                int passwordInit = SettingLoginPasswordActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(settingLoginPasswordActivity, "this$0");
                settingLoginPasswordActivity.onBackPressed();
                return;
            // Type 1 leaves the actual behaviour to the activity's onActionClick.
            case 1:
                RelationshipDetailActivity relationshipDetailActivity = (RelationshipDetailActivity) obj;
                int relationshipInit = RelationshipDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(relationshipDetailActivity, "this$0");
                relationshipDetailActivity.onActionClick();
                return;
            case 2:
                // For type 2 the target is the user record itself, not a screen.
                RankUserInfo senderUserInfo = (RankUserInfo) obj;
                Intrinsics.checkNotNullParameter(senderUserInfo, "$user");
                // A user id of 0 marks an anonymous user: a toast reading mysterious person is
                // shown and no page opens.
                if (senderUserInfo.getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                    return;
                } else {
                    // Opens the personal home page through ARouter, passing the user id as the int
                    // extra extraCommon.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", senderUserInfo.getUser_id()).navigation();
                    return;
                }
            case 3:
                OptionDialog optionDialog = (OptionDialog) obj;
                int optionInit = OptionDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(optionDialog, "this$0");
                // Selects the fixed option value 120.
                optionDialog.selectOption("120");
                return;
            case 4:
                QuantityDialog quantityDialog = (QuantityDialog) obj;
                int quantityInit = QuantityDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(quantityDialog, "this$0");
                QuantityDialogBinding binding = quantityDialog.binding;
                // The dialog's binding must be set; an unset binding throws
                // UninitializedPropertyAccessException.
                if (binding != null) {
                    // The counter text must be a plain integer, or parseInt throws
                    // NumberFormatException.
                    int count = Integer.parseInt(binding.countText.getText().toString());
                    // The counter stops at 9999: 9998 becomes 9999, while 9999 stays as it is and
                    // the click does nothing.
                    if (count < 9999) {
                        int newCount = count + 1;
                        // The binding is read again before writing and must still be set, or this
                        // throws.
                        QuantityDialogBinding currentBinding = quantityDialog.binding;
                        if (currentBinding != null) {
                            currentBinding.countText.setText(String.valueOf(newCount));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Every type above 4 lands here, so the target must be a WishDialog.
            default:
                WishDialog wishDialog = (WishDialog) obj;
                int wishInit = WishDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(wishDialog, "this$0");
                // Opens 100 at once, where the action listener's branch opens 1.
                wishDialog.openBox(100);
                return;
        }
    }
}
