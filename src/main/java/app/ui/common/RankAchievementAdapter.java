/*
 * Binds achievement-ranking rows from AchievementBean items. Every field shown comes from the
 * sender: rank number, level badges, avatar, nickname and gap to the row above. The avatar click
 * goes to SettingsClickListener with the sender's info rather than the whole item.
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
import com.star.cosmo.room.bean.AchievementBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.listeners.SettingsClickListener;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RankAchievementAdapter extends BaseQuickAdapter {

    public final Activity activity;

    public RankAchievementAdapter(FragmentActivity activity, List list) {
        // Items in the list must be AchievementBean.AchievementBeanItem; anything else makes the
        // cast in convert throw.
        super(R.layout.room_item_rank_global_achieve_list, list);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView textView = holder.getView(R.id.tv_number);
        // Ranks start at 4, so the third row (position 2) shows "6".
        textView.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
        AchievementBean.AchievementBeanItem achievementBeanItem = (AchievementBean.AchievementBeanItem) item;
        ImageView imageView = holder.getView(R.id.iv_img);
        LevelTextView personalLevel = holder.getView(R.id.personalLevelText1);
        LevelTextView anchorLevel = holder.getView(R.id.anchorLevelText1);
        com.star.cosmo.room.bean.RankUserInfo sender_user_info = achievementBeanItem.getSender_user_info();
        // Level badges: the first argument is 0 for personal and 1 for anchor, and the second is 1
        // when that rank is inactive and 0 when active.
        personalLevel.setLevel(0, !sender_user_info.getUser_rank_active() ? 1 : 0, sender_user_info.getUser_level());
        anchorLevel.setLevel(1, !sender_user_info.getLive_rank_active() ? 1 : 0, sender_user_info.getLive_level());
        String avatar = StringKt.avatarGifOrJpgThumbnail(achievementBeanItem.getSender_user_info().getAvatar());
        coil.ImageLoader loader = Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
        request.data(avatar);
        // Uses the shared Coil loader; the default avatar is shown while loading and on failure.
        loader.enqueue(request.target(imageView).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());

        TextView name = holder.getView(R.id.tv_name);
        name.setText(achievementBeanItem.getSender_user_info().getNickname());
        TextView last = holder.getView(R.id.tv_last);
        // Shows gap_to_pre_one as formatted by format2KNumber.
        last.setText(StringKt.format2KNumber(achievementBeanItem.getGap_to_pre_one()));

        // Passes only the sender's RankUserInfo, with type code 2.
        imageView.setOnClickListener(new SettingsClickListener(sender_user_info,2));
    }
}
