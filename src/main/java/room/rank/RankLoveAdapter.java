/*
 * Binds love-ranking rows that pair a sender and a receiver with a gift image and a relative time.
 * convert sets the rank badge by position and fills the sender's two level views. It then loads
 * the sender, receiver and gift images through Coil and writes the sender nickname and the
 * receiver line. Finally it turns the gift timestamp into an elapsed-time label. The sender avatar
 * gets a GenericClickListener with the item and 3, and the receiver avatar gets a
 * DialogClickListener with the item and 2.
 */
package room.rank;
import coil.Coil;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.message.ui.DialogClickListener;
import app.message.ui.GenericClickListener;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.LoveRankBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RankLoveAdapter extends BaseQuickAdapter {
    public final Activity activity;

    public RankLoveAdapter(FragmentActivity activity, List list) {
        super(R.layout.room_item_rank_love_list, list);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) o;
        // Both rank views are reset on every bind because holders are recycled. Otherwise a reused
        // row could show a stale badge or number.
        if (baseViewHolder.getAbsoluteAdapterPosition() < 3) {
            baseViewHolder.getView(R.id.tv_number).setVisibility(View.INVISIBLE);
            baseViewHolder.getView(R.id.iv_number).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.iv_number).setVisibility(View.INVISIBLE);
        }
        LevelTextView levelTextView1 = baseViewHolder.getView(R.id.personalLevelText1);
        LevelTextView levelTextView2 = baseViewHolder.getView(R.id.anchorLevelText1);
        LoveRankBean.LoveRankBeanItem.SenderUserInfo senderUserInfo = item.getSender_user_info();
        // Both level views use the sender's info. The middle argument is 1 when the matching
        // active flag is false and 0 when it is true.
        levelTextView1.setLevel(0, !senderUserInfo.getUser_rank_active() ? 1 : 0, senderUserInfo.getUser_level());
        levelTextView2.setLevel(1, !senderUserInfo.getLive_rank_active() ? 1 : 0, senderUserInfo.getLive_level());
        // Positions 0 to 2 show badge images. Later positions show the position plus one, so
        // position 4 reads "5".
        switch (baseViewHolder.getAbsoluteAdapterPosition()) {
            case 0:
                ((ImageView) baseViewHolder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_first);
                break;
            case 1:
                ((ImageView) baseViewHolder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_second);
                break;
            case 2:
                ((ImageView) baseViewHolder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_third);
                break;
            default:
                ((TextView) baseViewHolder.getView(R.id.tv_number)).setText(String.valueOf(baseViewHolder.getAbsoluteAdapterPosition() + 1));
                break;
        }
        ImageView imageView = baseViewHolder.getView(R.id.iv_img);
        ImageView imageView2 = baseViewHolder.getView(R.id.iv_img2);
        ImageView imageView3 = baseViewHolder.getView(R.id.iv_gift);
        String avatarProvider = StringKt.avatarGifOrJpgThumbnail(item.getSender_user_info().getAvatar());
        coil.ImageLoader imageLoader = Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(avatarProvider);
        // Each avatar request falls back to the default avatar as placeholder and error image.
        imageLoader.enqueue(builder.target(imageView).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());
        String avatarProvider2 = StringKt.avatarGifOrJpgThumbnail(item.getReceiver_user_info().getAvatar());
        coil.ImageLoader imageLoader2 = Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder builder2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
        builder2.data(avatarProvider2);
        imageLoader2.enqueue(builder2.target(imageView2).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());
        // The gift picture goes through the same thumbnail helper as the avatars. It sets no
        // placeholder or error image, only a 100 ms crossfade, so a failed load shows no fallback.
        String avatarProvider3 = StringKt.avatarGifOrJpgThumbnail(item.getGift_img());
        coil.ImageLoader imageLoader3 = Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder builder3 = new coil.request.ImageRequest.Builder(imageView3.getContext());
        builder3.data(avatarProvider3);
        builder3.target(imageView3);
        builder3.crossfade(100);
        imageLoader3.enqueue(builder3.build());
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());
        TextView textViewMsg = (TextView) baseViewHolder.getView(R.id.tv_msg_content);
        TextView textViewTime = (TextView) baseViewHolder.getView(R.id.tv_time);
        // The receiver line is the fixed prefix followed by a space and the receiver's nickname.
        textViewMsg.setText("打赏 " + item.getReceiver_user_info().getNickname());
        // timestamp is in seconds
        long giftTime = (long) item.getLove_gift_timestamp() * 1000;
        long diff = System.currentTimeMillis() - giftTime;
        // All four units are truncated from the same difference, and the chain below uses the
        // smallest unit still under its bound.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        // For example, a gift sent 5,400,000 ms ago gives 5400 seconds, 90 minutes and 1 hour. The
        // first two fail their bounds, so the label is the hours branch with 1.
        if (seconds < 60) {
            textViewTime.setText(new StringBuilder().append(seconds).append(" 秒前").toString());
        } else if (minutes < 60) {
            textViewTime.setText(new StringBuilder().append(minutes).append(" 分钟前").toString());
        } else if (hours < 24) {
            textViewTime.setText(new StringBuilder().append(hours).append(" 小时前").toString());
        } else if (days < 7) {
            textViewTime.setText(new StringBuilder().append(days).append(" 天前").toString());
        } else if (days < 30) {
            textViewTime.setText(new StringBuilder().append(days / 7).append(" 星期前").toString());
        } else if (days < 365) {
            textViewTime.setText(new StringBuilder().append(days / 30).append(" 月前").toString());
        } else {
            textViewTime.setText(new StringBuilder().append(days / 365).append(" 年前").toString());
        }
        imageView.setOnClickListener(new GenericClickListener(item, 3));
        imageView2.setOnClickListener(new DialogClickListener(item, 2));
    }
}
