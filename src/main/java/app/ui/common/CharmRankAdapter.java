/*
 * Binds charm-ranking rows. Each list item is cast to a CharmBean item, and its receiver's rank
 * number, avatar, two level badges, nickname and gap value are written into the row views. A click
 * on the avatar goes to RankItemClickListener with type 0. That listener opens the receiver's home
 * page, or shows only a toast when the user id is 0.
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
import com.star.cosmo.room.bean.CharmBean;

import com.chad.library.adapter.base.BaseQuickAdapter;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CharmRankAdapter extends BaseQuickAdapter {

    /**
     * Context used to get Coil's shared image loader in convert.
     */
    public final Activity activity;

    public CharmRankAdapter(FragmentActivity activity, List list) {
        // Every row inflates this one layout. List items must be CharmBean.CharmBeanItem, or the
        // cast in convert throws ClassCastException.
        super(R.layout.room_item_rank_global_charm_list, list);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView textView = holder.getView(R.id.tv_number);
        // Displayed ranks start at 4: adapter position 0 shows "4", and position 5 shows "9".
        textView.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
        CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) item;
        ImageView imageView = holder.getView(R.id.iv_img);
        LevelTextView personalLevel = holder.getView(R.id.personalLevelText1);
        LevelTextView anchorLevel = holder.getView(R.id.anchorLevelText1);

        // Placeholder and error both use the default avatar, so a missing or failed image still
        // fills the slot.
        String avatar = StringKt.avatarGifOrJpgThumbnail(charmBeanItem.getReceiver_user_info().getAvatar());
        coil.ImageLoader loader = Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
        request.data(avatar);
        loader.enqueue(request.target(imageView).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());

        com.star.cosmo.room.bean.RankUserInfo receiver_user_info = charmBeanItem.getReceiver_user_info();
        // The first argument picks the badge kind (0 personal, 1 anchor). The second is 1 when the
        // matching rank is inactive and 0 when it is active. The third is the level.
        personalLevel.setLevel(0, !receiver_user_info.getUser_rank_active() ? 1 : 0, receiver_user_info.getUser_level());
        anchorLevel.setLevel(1, !receiver_user_info.getLive_rank_active() ? 1 : 0, receiver_user_info.getLive_level());
        imageView.setOnClickListener(new RankItemClickListener(charmBeanItem, 0));

        TextView name = holder.getView(R.id.tv_name);
        name.setText(charmBeanItem.getReceiver_user_info().getNickname());
        TextView last = holder.getView(R.id.tv_last);
        // Shows gap_to_pre_one as formatted by format2KNumber.
        last.setText(StringKt.format2KNumber(charmBeanItem.getGap_to_pre_one()));
    }

}
