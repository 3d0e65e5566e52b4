/*
 * Shows one moment with its comment list and sends the reader's likes, comments, replies and
 * deletions through CommentViewModel. The moment arrives as JSON in the intent. The
 * activity-scoped SquareRecommondViewModel can later replace it with a fresh copy, and each copy
 * is drawn by showMoment. replyComment is shared between the row-tap handler, the input hint and
 * the publish observer: it holds the comment being answered, and null means a new top-level
 * comment. Each successful like or comment posts a SquareEventPoster on the root view. A deletion
 * posts a SquareEvent and closes the page.
 */
package com.star.cosmo.square.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.CommentListData;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.data.SquareEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.binding.CommentBinding;
import app.square.BaseHiltCommentActivity;
import app.square.CommentBackClick;
import app.square.CommentChatClick;
import app.square.CommentImageClickListener;
import app.square.CommentLengthWatcher;
import app.square.CommentPersonalHomeClick;
import app.square.CommentRequestsKt;
import app.square.CommentSendClick;
import app.square.DeleteCommentHandler;
import app.square.SquareEventPoster;
import cn.hainanlexu.cjyy.R;
import imageadapter.StringImageAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import toast.ToastUtils;
import viewer.ImageTransitions;
import views.ViewUtils;

/**
 * A moment with its comments (extra "extraMomentsDetail": the moment as JSON): like it, comment
 * on it or answer a comment, delete one's own comments or moment, chat with the author or open
 * the author's home page; a tap on one of its pictures opens them full screen.
 */
@Route(path = "/module_square/CommentActivity")
public final class CommentActivity extends BaseHiltCommentActivity<CommentBinding, CommentViewModel> {
    /**
     * Created on first getValue() (in observeData). It comes from this activity's
     * ViewModelProvider, so every lookup here shares one instance.
     */
    public final Lazy squareViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SquareRecommondViewModel.class));
    /**
     * Handed the activity so each row's delete button can pass it to DeleteCommentHandler.
     */
    public final CommentAdapter commentAdapter = new CommentAdapter(this);
    public final StringImageAdapter imageAdapter = new StringImageAdapter();
    /** The moment's pictures on this page, that the viewer opens from. */
    public final ImageTransitions transformer = new ImageTransitions();
    /**
     * Set by a comment-row tap. Cleared by toggleInput(false) and after a comment is published, so
     * the next send is a top-level comment again.
     */
    public Comment replyComment;
    /**
     * Parsed from the intent in initView, then replaced by each non-null copy the square view
     * model posts.
     */
    private MomentsDetails momentsDetails;
    private CommentViewModel viewModel;

    @Override
    public CommentBinding createBinding() {
        return new CommentBinding((LinearLayout) getLayoutInflater().inflate(R.layout.square_activity_comment, null, false));
    }

    /**
     * Created lazily on first use; ViewModelProvider returns the same instance for this activity
     * afterwards.
     */
    public CommentViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        }
        return viewModel;
    }

    public MomentsDetails getMomentsDetails() {
        return momentsDetails;
    }

    /**
     * Returns the same field as getMomentsDetails.
     */
    public MomentsDetails currentDetails() {
        return momentsDetails;
    }

    public View getLoadingView() {
        return LoadingViewKt.loadingView(this);
    }

    @Override
    public void initView(CommentBinding binding) {
        // Gson yields null when the extra is missing, which is why showMoment and refreshComments
        // check for null.
        momentsDetails = new Gson().fromJson(getIntent().getStringExtra("extraMomentsDetail"), MomentsDetails.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(commentAdapter);
        // The moment's pictures sit three to a row.
        binding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImages.setAdapter(imageAdapter);
        showMoment();
    }

    @Override
    public void initData() {
        refreshComments();
    }

    @Override
    public void bindListeners() {
        CommentBinding binding = getBinding();
        ViewUtils.setOnClick(binding.tvBack, new CommentBackClick(this));
        ViewUtils.setOnClick(binding.tvChat, new CommentChatClick(this));
        ViewUtils.setOnClick(binding.userAvatar, new CommentPersonalHomeClick(this));
        ViewUtils.setOnClick(binding.tvSend, new CommentSendClick(this));
        binding.commentInput.addTextChangedListener(new CommentLengthWatcher(this));
        // The result comes back through likeResult or likeError, which observeData handles.
        binding.tvLike.setOnClickListener(v -> CommentRequestsKt.requestThumbsup(getViewModel(), momentsDetails.getMomentsId()));
        // The more sheet (delete for one's own moment, else report and block): every kind above 4.
        binding.ivMore.setOnClickListener(new app.dialog.DialogActionClickDispatcher(this, 5));
        imageAdapter.setOnItemChildClickListener(new CommentImageClickListener(this));
        // Tapping a row makes that comment the reply target and puts the input in reply mode with
        // the author's name as the hint.
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            replyComment = commentAdapter.getItem(position);
            toggleInput(true);
        });
    }

    @Override
    public void observeData() {
        CommentViewModel model = getViewModel();
        model.commentList.observe(this, this::showComments);
        model.commentError.observe(this, ToastUtils::show);
        // After a publish, the steps run in this order: hide the loading view, clear the reply
        // target, reload the list, then queue the event. Clearing before the reload means the next
        // send is a new comment again.
        model.publishResult.observe(this, result -> {
            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            replyComment = null;
            refreshComments();
            // Posting to the root view runs SquareEventPoster on a later pass of the main thread,
            // after this observer returns.
            getBinding().root.post(new SquareEventPoster(this, momentsDetails));
        });
        model.publishError.observe(this, error -> {
            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            ToastUtils.show(error);
        });
        model.likeResult.observe(this, result -> getBinding().root.post(new SquareEventPoster(this, momentsDetails)));
        model.likeError.observe(this, ToastUtils::show);
        // Posts a SquareEvent of kind 2 carrying the moment's id and data, then closes the page.
        model.deleteResult.observe(this, result -> {
            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            EventBus.getDefault().post(new SquareEvent(2, momentsDetails.getMomentsId(), momentsDetails));
            finish();
        });
        model.deleteError.observe(this, error -> {
            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            ToastUtils.show(error);
        });
        ((SquareRecommondViewModel) squareViewModel.getValue()).getMomentsDetails().observe(this, details -> {
            // A null value, such as a 200 answer without data, leaves the shown moment as it is.
            if (details != null) {
                momentsDetails = details;
                showMoment();
                // The moment as the server has it after the page's last action goes to the lists.
                EventBus.getDefault().post(new SquareEvent(1, details.getMomentsId(), details));
            }
        });
    }

    /**
     * Does nothing until a moment is known, since the request needs its id.
     */
    public void refreshComments() {
        if (momentsDetails != null) {
            CommentRequestsKt.loadComments(getViewModel(), momentsDetails.getMomentsId());
        }
    }

    /** Shows the input for a new comment (the reply target stays) or clears the reply target. */
    public void toggleInput(boolean show) {
        // Reply mode keeps replyComment and only focuses the input and sets the hint. The else
        // branch drops the target and restores the default hint.
        if (show) {
            getBinding().commentInput.requestFocus();
            // For example, answering a comment by a user named Lin sets the hint to "回复 Lin".
            // Without a target, the default comment hint is shown.
            getBinding().commentInput.setHint(replyComment != null ? "回复 " + replyComment.getUserNikename() : getString(R.string.square_comment_hint));
        } else {
            replyComment = null;
            getBinding().commentInput.setHint(R.string.square_comment_hint);
        }
    }

    /**
     * Redraws the author, text, pictures and like count from momentsDetails. It runs again on each
     * refreshed copy.
     */
    private void showMoment() {
        if (momentsDetails == null) {
            return;
        }
        CommentBinding binding = getBinding();
        binding.tvNickname.setText(momentsDetails.getSimpleUserInfo().getNickname());
        binding.userAvatar.loadAvatar(momentsDetails.getSimpleUserInfo().getAvatar());
        binding.tvContent.setText(momentsDetails.getContent());
        // buildImageUrls is called before getImageUrls is read. The list is then copied into a new
        // ArrayList for the adapter.
        momentsDetails.buildImageUrls();
        imageAdapter.setList(new ArrayList<>(momentsDetails.getImageUrls()));
        // The like label is the square_like text, a space and the count. With 12 likes, the label
        // ends in " 12".
        binding.tvLike.setText(getString(R.string.square_like) + " " + momentsDetails.getThumbsupNum());
    }

    private void showComments(CommentListData data) {
        // A null answer or a null list both show an empty list instead of keeping the old rows.
        commentAdapter.setList(data == null || data.getList() == null ? new ArrayList<>() : new ArrayList<>(data.getList()));
    }

    /** The rows of the comments; one's own have a delete button. */
    public static final class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
        private final CommentActivity activity;

        CommentAdapter(CommentActivity activity) {
            super(R.layout.square_item_comment);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder holder, Comment item) {
            // A reUserId of 0 marks a direct comment. Any other value turns the name line into a
            // reply line, for example "A 回复 B".
            String name = item.getUserNikename();
            if (item.getReUserId() != 0) {
                name = name + " 回复 " + item.getReUserNikename();
            }
            holder.setText(R.id.tvCommentName, name);
            holder.setText(R.id.tvCommentContent, item.getCommentContent());
            // Only comments whose isMine() is true show the delete button.
            holder.setGone(R.id.tvCommentDelete, !item.isMine());
            // The delete handler receives the adapter position the row had when it was bound.
            ViewUtils.setOnClick(holder.getView(R.id.tvCommentDelete), new DeleteCommentHandler(activity, holder.getBindingAdapterPosition()));
        }
    }
}
