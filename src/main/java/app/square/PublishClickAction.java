/*
 * Handles the publish action on the square screen, either by routing to the poster publishing page
 * or by asking the user to verify identity first. It reads the logged-in user from LoginManager.
 * Only a present user whose identity_verified is 0 gets a dialog, whose buttons are handled by
 * RealNameDialogCallback. Every other case, including no login info, navigates straight to
 * publishing.
 */
package app.square;
import com.alibaba.android.arouter.launcher.ARouter;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import java.util.ArrayList;
import cn.hainanlexu.cjyy.R;
import kotlin.Unit;
import app.dialog.CommonDialogFragment;
import kotlin.jvm.functions.Function1;
import login.LoginManager;
import kotlin.jvm.internal.Lambda;

public final class PublishClickAction extends Lambda implements Function1 {
    public final SquareFragment fragment;

    public PublishClickAction(SquareFragment squareFragment) {
        super(1);
        this.fragment = squareFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UserInfoBean userInfoBean;
        // Login info may be null; userInfoBean then stays null and the else branch navigates
        // without any verification check.
        LoginUserInfoBean loginUserInfoBean = LoginManager.Companion.getInstance().getLoginUserInfo();
        if (loginUserInfoBean != null) {
            userInfoBean = loginUserInfoBean.getUserInfo();
        } else {
            userInfoBean = null;
        }
        SquareFragment squareFragment = this.fragment;
        // Users without a verified identity are asked to verify before publishing
        if (userInfoBean != null && userInfoBean.getIdentity_verified() == 0) {
            ArrayList<String> arrayList = SquareFragment.tabTitles;
            String string = squareFragment.getResources().getString(R.string.common_go_to_real_name_authentication);
            String string2 = squareFragment.getResources().getString(R.string.common_cancel);
            CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
            commonDialogFragment.title = "发送动态需要实名";
            commonDialogFragment.positiveText = string;
            commonDialogFragment.negativeText = string2;
            commonDialogFragment.buttonStyle = 1;
            // The dialog's button presses are handled by RealNameDialogCallback, which receives
            // this fragment.
            commonDialogFragment.listener = new RealNameDialogCallback(squareFragment);
            // The dialog is kept on the fragment so other fragment code can reach it after it is
            // shown.
            squareFragment.dialog = commonDialogFragment;
            // Shown on the child fragment manager under the tag "dialog", so it is tied to this
            // fragment's lifecycle.
            commonDialogFragment.show(squareFragment.getChildFragmentManager(), "dialog");
        } else {
            ARouter.getInstance().build("/module_square/publishPosterActivity").navigation(squareFragment.getActivity());
        }
        return Unit.INSTANCE;
    }
}
