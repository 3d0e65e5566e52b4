/*
 * Deletes the comment at a fixed adapter position when invoked with a view. It shows the loading
 * view and sends the moment id and the comment id through deleteComment. The DeleteCommentCallback
 * it passes later hides the loading view and refreshes the screen.
 */
package app.square;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 删除评论
 */
public final class DeleteCommentHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final CommentActivity activity;

    public final int position;

    public DeleteCommentHandler(CommentActivity commentActivity, int index) {
        super(1);
        activity = commentActivity;
        position = index;
    }


    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$null");
        // The position is read at call time; get throws IndexOutOfBoundsException if it is past
        // the end of the current list.
        Comment comment = (Comment) activity.commentAdapter.getData().get(position);
        // A null entry skips the request, and the loading view stays hidden.
        if (comment != null) {
            LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
            CommentViewModel commentViewModel = activity.getViewModel();
            MomentsDetails details = activity.getMomentsDetails();
            // Throws if the activity holds no moment details, after the loading view has already
            // been shown.
            Intrinsics.checkNotNull(details);
            //动态id，评论id.
            int momentsId = details.getMomentsId();
            int commentId = comment.getCommentId();
            DeleteCommentCallback callback = new DeleteCommentCallback(activity);
            CommentRequestsKt.deleteComment(commentViewModel, momentsId, commentId, callback);
        }
        return Unit.INSTANCE;
    }
}
