/*
 * Binds one contribution-ranking row for each list entry, showing the sending user rather than the
 * receiver. convert sets the rank badge from the row's absolute adapter position, then loads the
 * sender's avatar through Coil's shared loader taken from the held activity. It then fills the
 * nickname, sex badge, year difference and formatted gift total. A click on the whole row goes to
 * a BoxExchangeClickListener built with the item and 2.
 */
package room.rank;
import coil.Coil;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.box.dialog.BoxExchangeClickListener;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.ContributionBean;

import java.util.Calendar;
import java.util.List;

public final class RankContributeAdapter extends BaseQuickAdapter {
    public final Activity activity;

    public RankContributeAdapter(FragmentActivity activity, List list) {
        super(R.layout.room_item_rank_contribute_list, list);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        ContributionBean.ContributionBeanItem item = (ContributionBean.ContributionBeanItem) o;
        // Both rank views are toggled on every bind because holders are reused. Skipping the else
        // branch would let a recycled row keep a medal image or an old number.
        if (baseViewHolder.getAbsoluteAdapterPosition() < 3) {
            baseViewHolder.getView(R.id.tv_number).setVisibility(View.INVISIBLE);
            baseViewHolder.getView(R.id.iv_number).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.iv_number).setVisibility(View.INVISIBLE);
        }
        // Positions 0, 1 and 2 use the three badge images. Every later position shows its number
        // plus one, for example position 7 shows "8".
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
        String avatarProvider = StringKt.avatarGifOrJpgThumbnail(item.getSender_user_info().getAvatar());
        coil.ImageLoader imageLoader = Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(avatarProvider);
        // The default avatar serves as both placeholder and error image, so a failed or pending
        // load never leaves the previous row's picture showing.
        imageLoader.enqueue(builder.target(imageView).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());
        TextView textViewSex = (TextView) baseViewHolder.getView(R.id.tv_sex);
        // Only a sex value of 1 picks the male badge, and every other value picks the female one.
        textViewSex.setBackgroundResource(item.getSender_user_info().getSex() == 1 ? R.mipmap.room_rank_sex_male : R.mipmap.room_rank_sex_female);
        int year = item.getSender_user_info().getYear();
        int current = Calendar.getInstance().get(Calendar.YEAR);
        // Shows the current calendar year minus the sender's stored year, a plain year difference
        // that ignores month and day.
        textViewSex.setText(String.valueOf(current - year));
        ((TextView) baseViewHolder.getView(R.id.tv_time)).setText(StringKt.format2KNumber(item.getGift_total_value()));
        baseViewHolder.itemView.setOnClickListener(new BoxExchangeClickListener(item, 2));
    }
}
