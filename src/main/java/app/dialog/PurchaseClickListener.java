/*
 * Dispatches a click to one of six actions chosen by the type given at construction, casting the
 * stored target to the class that action expects. Types 0 to 4 have cases, and every other value
 * falls to the default, which dismisses a PandaGameDialog. Type 0 is the close button of
 * PurchaseBottomSheet.
 */
package app.dialog;

import android.view.View;
import android.widget.ViewFlipper;

import room.dialog.PkDialog;

import com.star.cosmo.message.ui.interaction.InteractionMessageActivity;
import com.star.cosmo.mine.ui.settings.SecureActivity;

import app.binding.LayoutBinding;
import app.panda.PandaGameDialog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; the type selects which action runs on the target.
public final class PurchaseClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public PurchaseClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PurchaseBottomSheet purchaseBottomSheet = (PurchaseBottomSheet) this.target;
                int initMarker = PurchaseBottomSheet.defaultValue;
                Intrinsics.checkNotNullParameter(purchaseBottomSheet, "this$0");
                purchaseBottomSheet.dismiss();
                return;
            }
            case 1: {
                // Here the target is a ViewFlipper rather than an owning screen, and it is used
                // only for its context.
                ViewFlipper viewFlipper = (ViewFlipper) this.target;
                Intrinsics.checkNotNullParameter(viewFlipper, "$viewFlipper");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Navigates to the global message route and leaves the flipper unchanged.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_message/GlobalMessageActivity").navigation(viewFlipper.getContext());
                return;
            }
            case 2: {
                InteractionMessageActivity interactionMessageActivity = (InteractionMessageActivity) this.target;
                int initMarker = InteractionMessageActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(interactionMessageActivity, "this$0");
                interactionMessageActivity.onBackPressed();
                return;
            }
            case 3: {
                SecureActivity secureActivity = (SecureActivity) this.target;
                int initMarker = SecureActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(secureActivity, "this$0");
                secureActivity.onBackPressed();
                return;
            }
            case 4: {
                PkDialog pkDialog = (PkDialog) this.target;
                int initMarker = PkDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(pkDialog, "this$0");
                LayoutBinding layoutBinding = pkDialog.binding;
                // A binding that is still null at click time throws
                // UninitializedPropertyAccessException, so no values are sent.
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both time labels are read as text at click time and converted with
                // PkDialog.parseDurationSeconds, so the values sent are whatever the labels show
                // at that moment.
                int startTime = PkDialog.parseDurationSeconds(layoutBinding.tvStartTime.getText().toString());
                LayoutBinding layoutBinding2 = pkDialog.binding;
                if (layoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int endTime = PkDialog.parseDurationSeconds(layoutBinding2.tvEndTime.getText().toString());
                // The callback receives the start value, then the end value; with no callback, the
                // parsed values are dropped and nothing else happens.
                Function2 function2 = pkDialog.callback;
                if (function2 != null) {
                    function2.invoke(startTime, endTime);
                }
                return;
            }
            default: {
                PandaGameDialog pandaGameDialog = (PandaGameDialog) this.target;
                int initMarker = PandaGameDialog.SCROLL_IDLE;
                Intrinsics.checkNotNullParameter(pandaGameDialog, "this$0");
                pandaGameDialog.dismiss();
                return;
            }
        }
    }
}
