package click;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import room.dialog.RedemptionGiftDialog;

/**
 * Click listener shared by several screens; the kind picks the action. Kind 4: the wish result's
 * close button dismisses RedemptionGiftDialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ViewClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            RedemptionGiftDialog dialog = (RedemptionGiftDialog) fragment;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
        }
    }
}
