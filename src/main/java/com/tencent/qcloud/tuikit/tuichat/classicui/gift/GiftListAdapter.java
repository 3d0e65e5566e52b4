/*
 * Binds one gift-panel row for an item that may carry a gift, a box, or both, reading each
 * nullable half separately and treating a missing half as an empty string. Image, name and price
 * are each built by joining the gift value with the box value, so a row with only one half shows
 * just that half. Selection state, the bag count and the corner tag are reapplied on every bind
 * because rows are recycled.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import cn.hainanlexu.cjyy.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import coil.Coil;
import coil.ImageLoader;

import java.util.List;

import coil.request.ImageRequest;

import views.ViewUtils;

public final class GiftListAdapter extends BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder> {

    /**
     * The int is the row layout resource handed to BaseQuickAdapter; the list is the adapter's
     * initial data.
     */
    public GiftListAdapter(int i, List<GiftListBean.GiftListBeanItem> list) {
        super(i, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GiftListBean.GiftListBeanItem giftListBeanItem) {
        LinearLayout llLeft = (LinearLayout) baseViewHolder.getView(R.id.ll_left);
        ImageView ivImg = (ImageView) baseViewHolder.getView(R.id.iv_img);
        TextView tvName = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView tvPrice = (TextView) baseViewHolder.getView(R.id.tv_price);
        TextView tvNum = (TextView) baseViewHolder.getView(R.id.tv_num);
        GiftListBean.Gift gift = giftListBeanItem.getGift();
        String giftImg;
        // The null check and the assignment share one condition, so a missing gift or a null image
        // both fall back to "".
        if (gift == null || (giftImg = gift.getGift_img()) == null) {
            giftImg = "";
        }
        GiftListBean.Box box = giftListBeanItem.getBox();
        String background;
        if (box == null || (background = box.getBackground()) == null) {
            background = "";
        }
        // For a gift-only item this is just the gift image URL, for a box-only item just the box
        // background.
        String imageUrl = giftImg + background;
        Context context = ivImg.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = ivImg.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
        requestBuilder.data(imageUrl);
        requestBuilder.target(ivImg);
        imageLoader.enqueue(requestBuilder.build());
        GiftListBean.Gift gift2 = giftListBeanItem.getGift();
        String name;
        if (gift2 == null || (name = gift2.getName()) == null) {
            name = "";
        }
        GiftListBean.Box box2 = giftListBeanItem.getBox();
        String boxName;
        if (box2 == null || (boxName = box2.getName()) == null) {
            boxName = "";
        }
        tvName.setText(name + boxName);
        GiftListBean.Gift gift3 = giftListBeanItem.getGift();
        // Boxed as Object so a missing half becomes "" rather than 0 when concatenated.
        Object gift_diamond = gift3 == null ? "" : Integer.valueOf(gift3.getGift_diamond());
        GiftListBean.Box box3 = giftListBeanItem.getBox();
        Object price = box3 == null ? "" : Integer.valueOf(box3.getPrice());
        // A gift with gift_diamond 10 and no box renders "10"; with neither half the text is
        // empty.
        tvPrice.setText("" + gift_diamond + price);
        // The selected row gets the highlight background; every other row is reset to transparent
        // so a recycled view loses an old highlight.
        llLeft.setBackgroundResource(giftListBeanItem.isSelect() ? cn.hainanlexu.cjyy.R.mipmap.common_select_gift_bg
                : cn.hainanlexu.cjyy.R.color.base_transparent);
        GiftListBean.Gift gift4 = giftListBeanItem.getGift();
        // The count view is visible only when the bag holds at least one of this gift.
        if (gift4 != null && giftListBeanItem.getGift().getBag_num() > 0) {
            tvNum.setText(String.valueOf(giftListBeanItem.getGift().getBag_num()));
            tvNum.setVisibility(View.VISIBLE);
        } else {
            // A recycled row may still show another gift's count.
            tvNum.setVisibility(View.GONE);
        }
        ImageView ivTag = (ImageView) baseViewHolder.getView(R.id.iv_tag);
        GiftListBean.Gift gift5 = giftListBeanItem.getGift();
        String gift_icon = gift5 == null ? null : gift5.getGift_icon();
        // A null or empty icon hides the tag and ends the bind early, skipping the tag image
        // request.
        if (gift_icon == null || gift_icon.length() == 0) {
            ViewUtils.setVisible(ivTag, false);
            return;
        }
        // The tag is shown again here because a recycled row may have hidden it.
        ViewUtils.setVisible(ivTag, true);
        GiftListBean.Gift gift6 = giftListBeanItem.getGift();
        String gift_icon2 = gift6 == null ? null : gift6.getGift_icon();
        Context context3 = ivTag.getContext();
        ImageLoader tagImageLoader = Coil.imageLoader(context3);
        Context context4 = ivTag.getContext();
        ImageRequest.Builder tagRequestBuilder = new ImageRequest.Builder(context4);
        tagRequestBuilder.data(gift_icon2);
        tagRequestBuilder.target(ivTag);
        tagImageLoader.enqueue(tagRequestBuilder.build());
    }
}
