/*
 * Binds guardian-ranking rows that pair a sender with a receiver. convert numbers the row and
 * loads both avatars through Coil. It also sets two level views from the sender's info and writes
 * both nicknames and the formatted gift total. Only the two avatars take clicks: the sender avatar
 * gets RankItemClickListener type 0, which opens the sender's home page or shows a toast. The
 * receiver avatar gets a BoxItemClickListener built with the item and 1.
 */
package room.rank;
import coil.Coil;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.box.dialog.BoxItemClickListener;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.GuardianBean;

import java.util.List;

public final class RankGuardAdapter extends BaseQuickAdapter {
    public final Activity activity;

    public RankGuardAdapter(FragmentActivity activity, List list) {
        super(R.layout.room_item_rank_guard_list, list);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) o;
        // the first three entries are shown outside this list
        ((TextView) baseViewHolder.getView(R.id.tv_number)).setText(String.valueOf(baseViewHolder.getAbsoluteAdapterPosition() + 4));
        ImageView imageView = baseViewHolder.getView(R.id.iv_img);
        ImageView imageView2 = baseViewHolder.getView(R.id.iv_img2);
        // The sender avatar and the receiver avatar each get a separate Coil request, with the
        // default avatar as placeholder and error image.
        String avatarProvider = StringKt.avatarGifOrJpgThumbnail(item.getSender_user_info().getAvatar());
        coil.ImageLoader imageLoader = Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(avatarProvider);
        imageLoader.enqueue(builder.target(imageView).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());
        String avatarProvider2 = StringKt.avatarGifOrJpgThumbnail(item.getReceiver_user_info().getAvatar());
        coil.ImageLoader imageLoader2 = Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder builder2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
        builder2.data(avatarProvider2);
        imageLoader2.enqueue(builder2.target(imageView2).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());
        LevelTextView levelTextView1 = baseViewHolder.getView(R.id.personalLevelText1);
        LevelTextView levelTextView2 = baseViewHolder.getView(R.id.anchorLevelText1);
        com.star.cosmo.room.bean.RankUserInfo senderUserInfo = item.getSender_user_info();
        // Both level views read the sender's info, not the receiver's. The middle argument is 1
        // when the matching active flag is false and 0 when it is true.
        levelTextView1.setLevel(0, !senderUserInfo.getUser_rank_active() ? 1 : 0, senderUserInfo.getUser_level());
        levelTextView2.setLevel(1, !senderUserInfo.getLive_rank_active() ? 1 : 0, senderUserInfo.getLive_level());
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());
        ((TextView) baseViewHolder.getView(R.id.tv_msg_content)).setText(item.getReceiver_user_info().getNickname());
        TextView textViewTime = (TextView) baseViewHolder.getView(R.id.tv_last);
        // Clears any compound drawables the layout puts on this view, leaving only the total text.
        textViewTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textViewTime.setText(StringKt.format2KNumber(item.getGift_total_value()));
        // Type 0 makes the listener cast its target to GuardianBean.GuardianBeanItem, which this
        // item is.
        imageView.setOnClickListener(new RankItemClickListener(item, 0));
        imageView2.setOnClickListener(new BoxItemClickListener(item, 1));
    }
}
