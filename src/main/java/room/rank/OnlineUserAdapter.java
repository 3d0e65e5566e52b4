/*
 * Binds each OnlineUserBean.User to a row of room_item_rank_online_user. Implementing
 * LoadMoreModule turns on the BaseQuickAdapter library's load-more support for this adapter.
 * convert loads the avatar through Coil, fills the name and user number, and sets a
 * BoxUserClickListener on the row.
 */
package room.rank;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.box.dialog.BoxUserClickListener;

import cn.hainanlexu.cjyy.R;

import coil.Coil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.OnlineUserBean;

import java.util.List;

/**
 * The room's audience rows (OnlineRankFragment), a page at a time through the load-more module:
 * avatar, name and number; a row opens that user's home page (BoxUserClickListener kind 1).
 */
public final class OnlineUserAdapter extends BaseQuickAdapter<OnlineUserBean.User, BaseViewHolder> implements LoadMoreModule {
    public final FragmentActivity activity;

    public OnlineUserAdapter(FragmentActivity activity, List<OnlineUserBean.User> list) {
        super(R.layout.room_item_rank_online_user, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OnlineUserBean.User item) {
        ImageView avatar = holder.getView(R.id.iv_img);
        // The request targets the ImageView directly and uses the default avatar both while
        // loading and on error. The URL comes from avatarGifOrJpgThumbnail applied to the user's
        // avatar.
        Coil.imageLoader(activity).enqueue(new coil.request.ImageRequest.Builder(avatar.getContext())
                .data(StringKt.avatarGifOrJpgThumbnail(item.getAvatar())).target(avatar)
                .placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getNickname());
        ((TextView) holder.getView(R.id.tv_last)).setText(item.getUser_number());
        // Each bind sets a fresh listener holding the bound item, so a recycled row opens its
        // current user.
        holder.itemView.setOnClickListener(new BoxUserClickListener(item, 1));
    }
}
