/*
 * Shows a fixed list of DecomposesBean.Gift entries, one per row, with the gift image, name, count
 * and price. The list is supplied at construction, and the adapter registers no child clicks and
 * has no load-more module, so rows are display only.
 */
package app.mine.adapter;
import coil.Coil;

import android.widget.ImageView;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.DecomposesBean;

import java.util.ArrayList;

public final class DecomposesAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public DecomposesAdapter(ArrayList arrayList) {
        // The given list becomes the adapter's data when it is constructed, so later changes to
        // the list need the usual adapter notify calls before they show.
        super(R.layout.mine_item_box_decomposes, arrayList);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Casts each element to DecomposesBean.Gift, so any other element type fails here with
        // ClassCastException.
        convert(baseViewHolder, (DecomposesBean.Gift) obj);
    }

    public void convert(BaseViewHolder baseViewHolder, DecomposesBean.Gift gift) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gift, "item");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_num);
        TextView textView3 = (TextView) baseViewHolder.getView(R.id.tv_price);
        String gift_img = gift.getGift_img();
        coil.ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(gift_img);
        requestBuilder.target(imageView);
        // No placeholder or error image is set on this request, unlike the avatar loads in the
        // other adapters.
        imageLoader.enqueue(requestBuilder.build());
        textView.setText(gift.getGift_name());
        // The count follows an "x" with no space, so a count of 3 shows as "x3"; the raffle list
        // writes "x 3".
        textView2.setText("x" + gift.getNum());
        // The price is shown as the plain String.valueOf text of whatever getGift_price returns,
        // with no currency or grouping added.
        textView3.setText(String.valueOf(gift.getGift_price()));
    }
}
