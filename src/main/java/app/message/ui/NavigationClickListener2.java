/*
 * Runs a back, dismiss or input action on click, chosen by the type passed in and applied to a
 * LifecycleOwner target that each branch casts. Type 0 backs out of the global message screen, and
 * 1 dismisses a dialog. Type 2 reports leaving the seat and then dismisses, and 3 passes the
 * sheet's first input field to InputHelper. Any other value dismisses a password dialog.
 */
package app.message.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import app.binding.InputFormBinding;

import com.star.cosmo.message.ui.global.GlobalMessageActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.VerifyPasswordDialog;

import kotlin.Unit;
import dialogs.CloseableDialog;
import kotlin.jvm.functions.Function1;
import input.InputHelper;
import room.dialog.SeatOwnerDialog;
import kotlin.jvm.internal.Intrinsics;
import sheets.InputFormSheet;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int type;
    /**
     * Typed as LifecycleOwner, which every target class must implement; each branch narrows it
     * with its own cast.
     */
    public final LifecycleOwner target;

    public NavigationClickListener2(LifecycleOwner target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Reads each target class's static field; the value itself is not used.
        int ignored;
        switch (this.type) {
            case 0: {
                GlobalMessageActivity activity = (GlobalMessageActivity) this.target;
                ignored = GlobalMessageActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                DialogFragment dialog = (CloseableDialog) this.target;
                ignored = CloseableDialog.STABILITY;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 2: {
                SeatOwnerDialog dialog2 = (SeatOwnerDialog) this.target;
                ignored = SeatOwnerDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                Function1<? super String, Unit> listener = dialog2.callback;
                if (listener != null) {
                    // The seat callback is told about leaving before the dialog closes; with no
                    // callback, the dialog simply closes.
                    listener.invoke("leave_seat");
                }

                dialog2.dismiss();
                return;
            }
            case 3: {
                InputFormSheet dialog3 = (InputFormSheet) this.target;
                ignored = InputFormSheet.STABILITY;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                InputFormBinding binding = dialog3.binding;
                // A null binding throws UninitializedPropertyAccessException, so the throw null
                // after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                InputHelper.onInputClick(binding.etFirst);
                return;
            }
            default: {
                ((VerifyPasswordDialog) this.target).dismiss();
            }
        }
    }
}
