/*
 * Handles a click according to the type code given at construction, casting the stored target to
 * the class that code expects. Codes 0 and 3 read the sender of a guardian or achievement item:
 * for user id 0 they show a toast, otherwise they route to the personal home page with that id.
 * Codes 1, 2 and every other value dismiss a dialog. A target of the wrong class for its code
 * fails the cast with a ClassCastException at click time.
 */
package room.rank;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.GuardianBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog;

import room.dialog.DDBoxDialog;
import room.dialog.RoomDialogFragment;
public final class RankItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RankItemClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) this.target;
                // user id 0 marks an anonymous sender without a home page
                if (item.getSender_user_info().getUser_id() == 0) {
                    toast.ToastUtils.e("神秘人");
                } else {
                    // The sender's user id is passed to the routed page as an int under the
                    // "extraCommon" key.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                }
                return;
            }
            case 1:
                ((DDBoxDialog) this.target).dismiss();
                return;
            case 2:
                ((RoomDialogFragment) this.target).dismiss();
                return;
            case 3: {
                AchievementBean.AchievementBeanItem item = (AchievementBean.AchievementBeanItem) this.target;
                if (item.getSender_user_info().getUser_id() == 0) {
                    toast.ToastUtils.e("神秘人");
                } else {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                }
                return;
            }
            // Any code other than 0 to 3 lands here, so the target must then be a
            // LuckyMoneyDialog.
            default:
                ((LuckyMoneyDialog) this.target).dismiss();
        }
    }
}
