/*
 * Click listener that branches on a type code. Type 0 treats the data as a charm-rank item and
 * opens its receiver's home page. Any other code treats the data as a ChooseTimeDialog and selects
 * "300" on it.
 */
package app.ui.common;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import room.dialog.ChooseTimeDialog;

import com.star.cosmo.room.bean.CharmBean;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class RankItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;

    public RankItemClickListener(Object obj, int type) {
        this.type = type;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) this.data;
                Intrinsics.checkNotNullParameter(charmBeanItem, "$item");
                // A receiver id of 0 only shows a toast; any other id navigates.
                if (charmBeanItem.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                    return;
                } else {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", charmBeanItem.getReceiver_user_info().getUser_id()).navigation();
                    return;
                }
            default:
                ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog) this.data;
                Intrinsics.checkNotNullParameter(chooseTimeDialog, "this$0");
                // Passes the fixed string "300"; data of any other type throws ClassCastException
                // at the cast above.
                chooseTimeDialog.selectTime("300");
                return;
        }
    }
}
