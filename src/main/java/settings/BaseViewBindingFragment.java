package settings;

import android.net.Uri;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import toast.ToastUtils;
import upload.UploadListener;

/**
 * Told how the upload of a picked avatar ended: saves its access url as the profile's avatar, or
 * tells the failure. The loading view is hidden either way.
 */
public final class BaseViewBindingFragment implements UploadListener {
    public final EditPersonalProfileActivity activity;

    public BaseViewBindingFragment(EditPersonalProfileActivity editPersonalProfileActivity) {
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final void onSuccess(Uri originPath, String accessUrl) {
        this.activity.getProfileViewModel().updateUserInfo(new UpdateUserInfoParam(accessUrl, null, null, null, null, null, null, null, null, null, null, null));
        LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), false);
    }

    @Override
    public final void onError(Throwable th, String msg) {
        LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), false);
        ToastUtils.showToast(msg);
    }
}
