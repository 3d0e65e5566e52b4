package app.box.dialog;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.room.bean.GuardianBean;

import toast.ToastUtils;

/**
 * Click listener of a guard rank row, by kind: 1 opens the receiver's home page (user 0 is
 * anonymous: a toast instead).
 */
public final class BoxItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BoxItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
            if (item.getReceiver_user_info().getUser_id() == 0) {
                ToastUtils.show("神秘人");
            } else {
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getReceiver_user_info().getUser_id()).navigation();
            }
        }
    }
}
