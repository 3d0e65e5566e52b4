package settings;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.RankUserInfo;

import toast.ToastUtils;

/**
 * Click listener chosen by kind. Kind 1 (the global guard rows' sender avatar): opens the sender's
 * home page, or says 神秘人 for user 0.
 */
public final class SettingsItemClickListener implements View.OnClickListener {
    public final Object data;
    public final int kind;

    public SettingsItemClickListener(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            RankUserInfo user = ((GuardianBean.GuardianBeanItem) data).getSender_user_info();
            if (user.getUser_id() == 0) {
                ToastUtils.show("神秘人");
            } else {
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", user.getUser_id()).navigation();
            }
        }
    }
}
