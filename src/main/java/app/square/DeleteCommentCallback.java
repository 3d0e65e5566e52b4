/*
 * Handles the reply to a delete-comment request on the comment screen. Every outcome hides the
 * loading view. On code 200 it refreshes the comment list, hides the input and posts a
 * SquareEventPoster, which refreshes the moment and broadcasts a square event. A failure or any
 * other code only shows a toast.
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
 * 删除评论回调
 */
public  final class DeleteCommentCallback extends LiveRequestCallback<Empty> {
    public final CommentActivity activity;

    public DeleteCommentCallback(@NonNull CommentActivity commentActivity) {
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
        if (baseResponse.getCode() == 200) {
            ToastUtils.showShort("删除评论成功");
            activity.refreshComments();
            activity.toggleInput(false);
            // Posting to the root view runs the refresh and event after the current main-thread
            // work. The moment details are captured now and are used for the event.
            activity.getBinding().root.post(new SquareEventPoster(activity, activity.getMomentsDetails()));
        } else {
            ToastUtils.showShort(baseResponse.getMsg());
        }
    }
}
