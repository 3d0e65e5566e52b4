package app.square;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import java.util.ArrayList;

import androidx.room.e_2;
import cn.hainanlexu.cjyy.R;
import core.Unit;
import app.dialog.CommonDialogFragment;
import functions.Function;
import login.LoginManager;
import runtime.Lambda;

/**
 * Runs for one ignored argument and always returns Unit. No login info leaves userInfoBean null,
 * which falls through to the publish page rather than the dialog.
 */
public final class PublishClickAction extends Lambda implements Function {
    public final SquareFragment fragment;

    public PublishClickAction(SquareFragment squareFragment) {
        super(1);
        this.fragment = squareFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UserInfoBean userInfoBean;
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
            commonDialogFragment.confirmText = string;
            commonDialogFragment.cancelText = string2;
            commonDialogFragment.type = 1;
            commonDialogFragment.callback = new RealNameDialogCallback(squareFragment);
            // The fragment keeps this dialog in its dialog field, so a later show replaces the
            // reference.
            squareFragment.dialog = commonDialogFragment;
            commonDialogFragment.show(squareFragment.getChildFragmentManager(), "dialog");
        } else {
            // Reached when identity_verified is non-zero or there is no user info.
            e_2.b("/module_square/publishPosterActivity").navigation(squareFragment.getActivity());
        }
        return Unit.INSTANCE;
    }
}
