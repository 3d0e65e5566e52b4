/*
 * View binding for the moment comment screen, written without a generator. Its constructor looks
 * up each child by id under the LinearLayout root and keeps the results in final fields, and
 * getRoot hands that same root back.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.svga.AvatarPanel;

/**
 * View binding of square_activity_comment: the moment with its pictures, its comments and the comment input.
 */
public final class CommentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvBack;
    public final AvatarPanel userAvatar;
    public final TextView tvNickname;
    public final TextView tvChat;
    public final TextView ivMore;
    public final TextView tvContent;
    public final RecyclerView rvImages;
    public final TextView tvLike;
    public final RecyclerView recyclerView;
    public final EditText commentInput;
    public final TextView tvSend;

    public CommentBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null when no view in the root's tree has the id, so any field can
        // be null if the layout lacks that view. A view of another type fails with
        // ClassCastException on assignment.
        tvBack = root.findViewById(cn.hainanlexu.cjyy.R.id.tvBack);
        userAvatar = root.findViewById(cn.hainanlexu.cjyy.R.id.userAvatar);
        tvNickname = root.findViewById(cn.hainanlexu.cjyy.R.id.tvNickname);
        tvChat = root.findViewById(cn.hainanlexu.cjyy.R.id.tvChat);
        // ivMore is held as a TextView, so the ivMore view in the layout must be a TextView or a
        // subclass.
        ivMore = root.findViewById(cn.hainanlexu.cjyy.R.id.ivMore);
        tvContent = root.findViewById(cn.hainanlexu.cjyy.R.id.tvContent);
        rvImages = root.findViewById(cn.hainanlexu.cjyy.R.id.rvImages);
        tvLike = root.findViewById(cn.hainanlexu.cjyy.R.id.tvLike);
        recyclerView = root.findViewById(cn.hainanlexu.cjyy.R.id.recyclerView);
        commentInput = root.findViewById(cn.hainanlexu.cjyy.R.id.commentInput);
        tvSend = root.findViewById(cn.hainanlexu.cjyy.R.id.tvSend);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
