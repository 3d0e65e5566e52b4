/*
 * Reports the outcome of a blacklist request on the recommend fragment. Every outcome hides the
 * fragment's loading view and then shows a toast. A network failure shows a fixed error text, and
 * a reply shows either the server's message or a fixed success text.
 */
package app.square;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.bean.Empty;

import toast.ToastUtils;

public final class BlacklistCallback extends LiveRequestCallback<Empty> {
    public final SquareRecommendFragment fragment;

    public BlacklistCallback(SquareRecommendFragment squareRecommendFragment) {
        super(squareRecommendFragment);
        this.fragment = squareRecommendFragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The base callback's failure handling runs first, then the local UI cleanup.
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingView(), false);
        ToastUtils.show("网络异常");
    }

    /** A refused reply goes to onSuccessful's own branch, which shows the server's reason. */
    @Override
    public final void onRefused(BaseResponse<Empty> msg) {
        onSuccessful(msg);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> msg) {
        String str;
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingView(), false);
        // Any code other than 200 counts as an error here; for example a reply with code 500
        // toasts its own msg text instead of the success text.
        if (msg.getCode() != 200) {
            str = msg.getMsg();
        } else {
            str = "拉黑成功";
        }
        ToastUtils.show(str);
    }
}
