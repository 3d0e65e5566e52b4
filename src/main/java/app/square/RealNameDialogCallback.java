/*
 * Button listener for the square's dialog. The negative button does nothing. The positive button
 * opens the real-name authentication route from the fragment's activity, then dismisses the
 * fragment's dialog at once if the fragment still holds one.
 */
package app.square;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.Postcard;

import androidx.fragment.app.DialogFragment;

import app.dialog.CommonDialogFragment;

public final class RealNameDialogCallback implements CommonDialogFragment.OnDialogButtonListener {
    public final SquareFragment fragment;

    public RealNameDialogCallback(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        Postcard postcard = ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity");
        SquareFragment squareFragment = this.fragment;
        postcard.navigation(squareFragment.getActivity());
        DialogFragment dialogFragment = squareFragment.dialog;
        if (dialogFragment != null) {
            dialogFragment.dismissNow();
        }
    }
}
