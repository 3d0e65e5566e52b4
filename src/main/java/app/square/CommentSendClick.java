/*
 * Click handler for the comment send button. It reads the input box and rejects empty text with a
 * toast. Otherwise it builds a publish request for the moment on screen: a top-level comment, or a
 * reply to the comment the activity holds as replyComment. After sending it hides the keyboard,
 * then clears and unfocuses the input so the next comment starts empty.
 */
package app.square;

import android.view.View;

import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.data.PublishCommentParam;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import app.binding.CommentBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentSendClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final CommentActivity activity;

    public CommentSendClick(CommentActivity commentActivity) {
        super(1);
        this.activity = commentActivity;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CommentActivity commentActivity = this.activity;
        CharSequence text = ((CommentBinding) commentActivity.getBinding()).commentInput.getText();
        // Without a reply target both ids default to 0
        Integer replyCommentId = 0;
        // Only null or zero-length text stops here. Text made only of spaces is not trimmed and
        // passes.
        if (text == null || text.length() == 0) {
            ToastUtils.showToast("发布的评论不能为空");
        } else if (commentActivity.getMomentsDetails() != null) {
            com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(commentActivity.getLoadingView(), true);
            Comment comment = commentActivity.replyComment;
            // A reply takes the target comment's author id and comment id. For example, a plain
            // comment "hi" on moment 42 becomes ("hi", 42, 0, 0).
            Integer replyUserId = comment != null ? comment.getUserId() : replyCommentId;
            Comment comment2 = commentActivity.replyComment;
            if (comment2 != null) {
                replyCommentId = comment2.getCommentId();
            }
            String content = text.toString();
            MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
            Intrinsics.checkNotNull(momentsDetails);
            int momentsId = momentsDetails.getMomentsId();
            Intrinsics.checkNotNull(replyUserId);
            int intValue = replyUserId.intValue();
            Intrinsics.checkNotNull(replyCommentId);
            // The argument order is content, moment id, reply user id, reply comment id.
            PublishCommentParam publishCommentPara = new PublishCommentParam(content, momentsId, intValue, replyCommentId.intValue());
            CommentViewModel viewModel = commentActivity.getViewModel();
            viewModel.getClass();
            CommentRequestsKt.publishComment(viewModel, publishCommentPara);
            // The keyboard is hidden before the input is emptied. The loading view is switched on
            // above and is not switched off here.
            KeyboardUtils.hideSoftInput(commentActivity);
            ((CommentBinding) commentActivity.getBinding()).commentInput.setText("");
            ((CommentBinding) commentActivity.getBinding()).commentInput.clearFocus();
        }
        return Unit.INSTANCE;
    }
}
