/*
 * Maps one click handler to one of five actions chosen by the integer type: leaving the security
 * verification screen, dismissing a room bottom sheet or a quantity dialog, opening one box in the
 * wish dialog, or asking the user to confirm deletion of search history. Each branch casts the
 * shared target to its own class, so the target must match the type.
 */
package app.listeners;

import android.view.View;

import room.dialog.QuantityDialog;
import room.dialog.RoomBottomSheetDialog;
import room.dialog.WishDialog;

import cn.hainanlexu.cjyy.R;

import com.cosmo.account.ui.account.SecurityVerificationActivity;
import com.star.cosmo.search.ui.SearchActivity;

import app.dialog.CommonDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import search.DeleteHistoryCallback;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        Object obj = this.target;
        switch (type) {
            // Type 0 hands off to the activity's normal back handling rather than finishing it
            // directly.
            case 0:
                SecurityVerificationActivity securityVerificationActivity = (SecurityVerificationActivity) obj;
                int securityInit = SecurityVerificationActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(securityVerificationActivity, "this$0");
                securityVerificationActivity.onBackPressed();
                return;
            case 1:
                RoomBottomSheetDialog bottomSheetDialog = (RoomBottomSheetDialog) obj;
                int sheetInit = RoomBottomSheetDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                bottomSheetDialog.dismiss();
                return;
            case 2:
                QuantityDialog quantityDialog = (QuantityDialog) obj;
                int quantityInit = QuantityDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(quantityDialog, "this$0");
                quantityDialog.dismiss();
                return;
            case 3:
                WishDialog wishDialog = (WishDialog) obj;
                int wishInit = WishDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(wishDialog, "this$0");
                // Passes a count of 1; the settings listener's default branch passes 100 to the
                // same method.
                wishDialog.openBox(1);
                return;
            // Every type other than 0 to 3 lands here, so the target must be a SearchActivity.
            default:
                SearchActivity searchActivity = (SearchActivity) obj;
                int searchInit = SearchActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                int dialogInit = CommonDialogFragment.CLASS_INIT;
                // Builds a confirm dialog from the delete prompt, confirm and cancel string
                // resources, with DeleteHistoryCallback as its callback, and shows it on the
                // activity's fragment manager under the tag dialog_delete.
                CommonDialogFragment.Builder.create(searchActivity.getResources().getString(R.string.search_input_delete), searchActivity.getResources().getString(R.string.common_comfirm), searchActivity.getResources().getString(R.string.common_cancel), new DeleteHistoryCallback(searchActivity)).show(searchActivity.getSupportFragmentManager(), "dialog_delete");
                return;
        }
    }

    /**
     * Stores the target object and the type that selects the branch in onClick.
     */
    public ActionClickListener(Object obj, int type) {
        this.actionType = type;
        this.target = obj;
    }
}
