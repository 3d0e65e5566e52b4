/*
 * Handles clicks on a black-list row's child views by comparing the clicked view's id, and reads
 * the row's user from the activity's blackUsers list at the clicked position.
 */
package settings;

import android.view.View;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

/**
 * A black-list row's avatar opens the user's home page; its remove button takes the user off the
 * list (RemoveBlacklistCallback drops the row).
 */
public final class BlackListItemChildClickListener implements OnItemChildClickListener {
    public final BlackListActivity activity;

    public BlackListItemChildClickListener(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes activity.blackUsers directly, so that list must stay in step with
        // the adapter's rows or this get throws.
        BlackUser user = activity.blackUsers.get(position);
        if (view.getId() == R.id.avatar) {
            // The user id goes to the home page as the int extra "extraCommon", and the activity
            // is used as the navigation context.
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", user.getUserId()).navigation(activity);
        } else if (view.getId() == R.id.remove) {
            // The loading view is shown before the request starts; clicks on any other child view
            // do nothing.
            LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
            ((CommonViewModel) activity.viewModel.getValue()).removeBlackList(user.getUserId(), new RemoveBlacklistCallback(activity, position));
        }
    }
}
