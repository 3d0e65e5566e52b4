package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.Redemption;

import java.util.List;

import cn.hainanlexu.cjyy.R;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * The prizes of a panda play (GamePandaObtainDialog): one cell per gift with its picture, name and
 * "x num". The cell layout id comes from the constructor.
 */
public final class GiftListAdapter extends BaseQuickAdapter<Redemption.Gift, BaseViewHolder> {

    public GiftListAdapter(int layoutResId, List<Redemption.Gift> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(BaseViewHolder holder, Redemption.Gift gift) {
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        ImageRequest.Builder builder = new ImageRequest.Builder(ivImg.getContext());
        builder.data(gift.getGift_img());
        builder.target(ivImg);
        Coil.imageLoader(ivImg.getContext()).enqueue(builder.build());
        holder.setText(R.id.tv_name, gift.getGift_name());
        holder.setText(R.id.tv_num, "x" + gift.getNum());
    }
}
