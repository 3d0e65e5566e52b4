/*
 * Handles the reply to a block-user request from the comment screen. Every outcome first hides the
 * activity's loading view. A failure then shows a network-error toast, code 200 shows a success
 * toast, and any other code shows the server's message.
 */
package app.square;

import androidx.annotation.NonNull;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.square.ui.CommentActivity;

import toast.ToastUtils;

/**
 * 拉黑回调
 */
public  final class BlockUserCallback extends LiveRequestCallback<Empty> {
    public final CommentActivity activity;

    public BlockUserCallback(@NonNull CommentActivity commentActivity) {
        super(commentActivity);
        activity = commentActivity;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        ToastUtils.showShort("网络异常");
    }

    /** A refused reply goes to onSuccessful's own branch, which shows the server's reason. */
    @Override
    public final void onRefused(@NonNull BaseResponse<Empty> baseResponse) {
        onSuccessful(baseResponse);
    }

    @Override
    public final void onSuccessful(@NonNull BaseResponse<Empty> baseResponse) {
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        // Only code 200 counts as success. A refused reply forwarded from onRefused reaches this
        // line too, and with a non-200 code its getMsg text is shown.
        ToastUtils.showShort(baseResponse.getCode() == 200 ? "拉黑成功" : baseResponse.getMsg());
    }
}
