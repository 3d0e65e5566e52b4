package app.ui;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.UserBlackListData;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;

/**
 * The home page's answer to "is this user blocked": keeps it on the page (isBlocked) for the more
 * menu, and hides the loading view either way.
 */
public final class BaseListFragment extends LiveRequestCallback<UserBlackListData> {
    public final PersonalHomePageActivity activity;

    public BaseListFragment(PersonalHomePageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccessful(BaseResponse<UserBlackListData> response) {
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        activity.isBlocked = response.getData() != null && response.getData().isBlack() == 1;
    }

    @Override
    public void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
    }
}
