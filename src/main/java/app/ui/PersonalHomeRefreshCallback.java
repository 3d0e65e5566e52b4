package app.ui;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import toast.ToastUtils;

/**
 * Result of taking the user off the black list from the home page; the loading view is hidden
 * either way.
 */
public final class PersonalHomeRefreshCallback extends LiveRequestCallback<Empty> {
    public final PersonalHomePageActivity activity;

    public PersonalHomeRefreshCallback(PersonalHomePageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccessful(BaseResponse<Empty> response) {
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        ToastUtils.show("已解除拉黑");
        activity.isBlocked = false;
    }

    @Override
    public void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
    }
}
