/*
 * Shows the gifts won from a raffle, one RaffleBean.Gift per row, with the image, name and count.
 * The list is supplied at construction, and there are no child clicks and no load-more module.
 * Unlike the decompose list, it has no price view.
 */
package app.mine.adapter;
import coil.Coil;

import android.widget.ImageView;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.RaffleBean;

import java.util.ArrayList;

public final class RaffleObtainAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public RaffleObtainAdapter(ArrayList arrayList) {
        // The given list becomes the adapter's data, so changes made to it later must be announced
        // with the adapter's notify calls.
        super(R.layout.mine_item_box_obtain, arrayList);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Casts each element to RaffleBean.Gift, so any other element type fails here with
        // ClassCastException.
        convert(baseViewHolder, (RaffleBean.Gift) obj);
    }

    public void convert(BaseViewHolder baseViewHolder, RaffleBean.Gift gift) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gift, "item");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_num);
        String gift_img = gift.getGift_img();
        coil.ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(gift_img);
        requestBuilder.target(imageView);
        // No placeholder or error image is set, so the request carries only the image data and the
        // target view.
        imageLoader.enqueue(requestBuilder.build());
        textView.setText(gift.getGift_name());
        // Puts a space after "x", so a count of 5 shows as "x 5".
        textView2.setText("x " + gift.getNum());
    }
}
