/*
 * Binds guard-ranking rows, each showing a sender and a receiver. The sender supplies the level
 * badges, the first avatar and the name. The receiver supplies the second avatar and the
 * tv_msg_content line, and tv_last shows the gift total. Rank numbers start at 4, as in the other
 * rank adapters, and each avatar gets its own click listener with a distinct type code.
 */
package app.ui.common;
import coil.Coil;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.GuardianBean;

import com.chad.library.adapter.base.BaseQuickAdapter;


import click.ItemClickDispatcher;

import java.util.List;

import settings.SettingsItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class GuardRankAdapter extends BaseQuickAdapter {
    /**
     * Used only to reach Coil's shared image loader.
     */
    public final Activity activity;

    public GuardRankAdapter(FragmentActivity activity, List list) {
        super(R.layout.room_item_rank_global_guard_list, list);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The cast comes first, so a wrong item type fails before any view is touched.
        GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) item;
        TextView textView = holder.getView(R.id.tv_number);
        // Position 0 shows "4", and position 2 shows "6".
        textView.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
        ImageView imageView = holder.getView(R.id.iv_img);
        ImageView imageView2 = holder.getView(R.id.iv_img2);
        LevelTextView personalLevel = holder.getView(R.id.personalLevelText1);
        LevelTextView anchorLevel = holder.getView(R.id.anchorLevelText1);

        com.star.cosmo.room.bean.RankUserInfo sender_user_info = guardianBeanItem.getSender_user_info();
        // Badge arguments are the kind (0 personal, 1 anchor), then 1 when that rank is inactive
        // or 0 when active, then the level.
        personalLevel.setLevel(0,!sender_user_info.getUser_rank_active() ? 1 : 0,sender_user_info.getUser_level());
        anchorLevel.setLevel(1,!sender_user_info.getLive_rank_active() ? 1 : 0,sender_user_info.getLive_level());

        String avatar = StringKt.avatarGifOrJpgThumbnail(guardianBeanItem.getSender_user_info().getAvatar());
        coil.ImageLoader loader = Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
        request.data(avatar);
        // Sender avatar request; placeholder and error both fall back to the default avatar.
        loader.enqueue(request.target(imageView).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());

        String avatar2 = StringKt.avatarGifOrJpgThumbnail(guardianBeanItem.getReceiver_user_info().getAvatar());
        coil.ImageLoader loader2 = Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder request2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
        request2.data(avatar2);
        // A second, separate request loads the receiver's avatar into iv_img2. Coil.imageLoader
        // returns the same shared loader both times.
        loader2.enqueue(request2.target(imageView2).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());


        TextView name = holder.getView(R.id.tv_name);
        name.setText(guardianBeanItem.getSender_user_info().getNickname());
        TextView msgContent = holder.getView(R.id.tv_msg_content);
        // tv_msg_content holds the receiver's nickname.
        msgContent.setText(guardianBeanItem.getReceiver_user_info().getNickname());
        TextView last = holder.getView(R.id.tv_last);
        last.setText(StringKt.format2KNumber(guardianBeanItem.getGift_total_value()));
        // Clears any drawables around tv_last, leaving only the formatted gift total.
        last.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        // Sender avatar clicks go to SettingsItemClickListener with type 1, and receiver avatar
        // clicks go to ItemClickDispatcher with type 2. Both listeners are given the whole item.
        imageView.setOnClickListener(new SettingsItemClickListener(guardianBeanItem,1));
        imageView2.setOnClickListener(new ItemClickDispatcher(guardianBeanItem,2));
    }
}
