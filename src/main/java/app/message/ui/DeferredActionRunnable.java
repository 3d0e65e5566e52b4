/*
 * Runs one of two deferred UI actions, chosen by the int code fixed at construction: code 0
 * scrolls a message list to its newest item, and every other code opens the soft keyboard on a
 * search field. The target must be the activity type that the code's branch casts to, or run()
 * throws ClassCastException.
 */
package app.message.ui;

import java.util.List;

import app.base.BaseActivity;
import com.star.cosmo.message.ui.global.GlobalMessageActivity;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import kotlin.jvm.internal.Intrinsics;
import cn.hainanlexu.cjyy.R;
import messagebinding.ActivityGlobalMessageBinding;

public final class DeferredActionRunnable implements Runnable {
    public final int type;
    public final BaseActivity target;

    public DeferredActionRunnable(BaseActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        BaseActivity target = this.target;
        switch (type) {
            case 0:
                GlobalMessageActivity activity = (GlobalMessageActivity) target;
                int activityInit = GlobalMessageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityGlobalMessageBinding) activity.getBinding()).rvMessage.scrollToPosition(activity.adapter.getItemCount() - 1);
                return;
            default:
                // Every code other than 0 lands here, so the target must then be a
                // GuildMemberSearchActivity.
                GuildMemberSearchActivity searchActivity = (GuildMemberSearchActivity) target;
                List<GuildMemberInfo> list = GuildMemberSearchActivity.memberList;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                KeyboardUtils.showSoftInput(searchActivity.getBinding().view(R.id.etSearch));
                return;
        }
    }
}
