/*
 * Shows a RollBackDialog from either a fragment or an activity under the fixed tag
 * "CommonAlertDialog". The fragment overload uses the parent fragment manager, so the dialog is
 * attached beside the calling fragment rather than inside it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class RollBackDialogKt {
    public static final void showDialog(RollBackDialog rollBackDialog, Fragment fragment) {
        rollBackDialog.show(fragment.getParentFragmentManager(), "CommonAlertDialog");
    }

    public static final void showDialog(RollBackDialog rollBackDialog, FragmentActivity activity) {
        rollBackDialog.show(activity.getSupportFragmentManager(), "CommonAlertDialog");
    }
}
