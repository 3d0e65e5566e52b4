/*
 * Routes a click to one of several unrelated screens, picking the behaviour by the action code
 * fixed at construction and casting the stored target to the type that code expects. Code 0 opens
 * a two-option action sheet on a relationship detail screen, and RelationActionListener handles
 * the choice. Codes 1 and 2 change values inside a time dialog and a quantity dialog. Every other
 * code opens a box on a wish dialog. Both fields are final, so one instance always runs the same
 * branch.
 */
package app.ui;

import android.view.View;

import app.ui2.ActionSheetDialog;
import room.dialog.ChooseTimeDialog;
import room.dialog.QuantityDialog;
import room.dialog.WishDialog;
import roombinding.DialogQuantityBinding;

import com.star.cosmo.main.user.RelationshipDetailActivity;

public final class ActivityClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActivityClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object targetObj = this.target;
        // A target whose type does not match the cast for its code throws ClassCastException when
        // clicked.
        switch (action) {
            case 0: {

                RelationshipDetailActivity activity = (RelationshipDetailActivity) targetObj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActionSheetDialog build = new ActionSheetDialog(activity);
                // Option order matters: RelationActionListener maps index 0 to the
                // request-dissolve flow and index 1 to the forced-dissolve flow.
                build.setItems(kotlin.collections.CollectionsKt.listOf(new String[]{"申请解除", "强制解除"}));
                build.listener = new RelationActionListener(activity);
                build.show();
                return;
            }
            case 1: {
                ChooseTimeDialog dialog = (ChooseTimeDialog) targetObj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.chooseTime("60");
                return;
            }
            case 2: {
                QuantityDialog dialog = (QuantityDialog) targetObj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                DialogQuantityBinding binding = dialog.binding;
                // An unset binding throws instead of ignoring the click, so the null throw that
                // follows is never reached.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Decrements the shown count but never below 1: "3" becomes "2", while "1" stays
                // "1". Text that is not an integer throws NumberFormatException.
                int count = Integer.parseInt(binding.tvCount.getText().toString());
                if (count > 1) {
                    int newCount = count - 1;
                    DialogQuantityBinding binding2 = dialog.binding;
                    if (binding2 != null) {
                        binding2.tvCount.setText(String.valueOf(newCount));
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            // Any code other than 0, 1 or 2 ends up here.
            default: {
                WishDialog dialog = (WishDialog) targetObj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.openBox(10);
                return;
            }

        }
    }
}
