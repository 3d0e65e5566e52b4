/*
 * Binds guild join and leave applications into list rows, one ApplyGuildItem per row. Each row
 * shows the applicant's nickname, avatar, numeric ID and a dated line naming the request kind,
 * with the text colour chosen by kind. The agree and object buttons are registered as child-click
 * views, so the screen hosting the list handles the decision and this adapter only renders. Paging
 * support comes from the LoadMoreModule interface.
 */
package app.mine.adapter;
import coil.Coil;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.ApplyGuildItem;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

public final class ApplyGuildAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    public ApplyGuildAdapter() {
        super(R.layout.mine_guild_item_apply);
        addChildClickViewIds(R.id.agree);
        addChildClickViewIds(R.id.object);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The untyped override casts and delegates to the typed overload, so an element that is
        // not an ApplyGuildItem fails here with ClassCastException.
        convert(baseViewHolder, (ApplyGuildItem) obj);
    }

    /**
     * The item's createTime is treated as seconds and multiplied by the long literal 1000L before
     * it becomes a Date, which keeps the product in long range instead of overflowing int.
     */
    public void convert(BaseViewHolder baseViewHolder, ApplyGuildItem applyGuildItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applyGuildItem, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(applyGuildItem.getNickname());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.avatar);
        String avatar = applyGuildItem.getAvatar();
        coil.ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(avatar);
        // The load is queued and finishes later. The same default avatar serves as both
        // placeholder and error image, so a missing or broken avatar URL still leaves a picture in
        // the row.
        imageLoader.enqueue(requestBuilder.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(imageView).build());
        // Type 0 is a request to join, anything else a request to leave.
        if (applyGuildItem.getType() == 0) {
            ((TextView) baseViewHolder.getView(R.id.content)).setText("申请加入公会:" + TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(new Date(applyGuildItem.getCreateTime() * 1000L)));
            ((TextView) baseViewHolder.getView(R.id.content)).setTextColor(Color.parseColor("#FCC275"));
        } else {
            ((TextView) baseViewHolder.getView(R.id.content)).setText("申请退出公会:" + TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(new Date(applyGuildItem.getCreateTime() * 1000L)));
            ((TextView) baseViewHolder.getView(R.id.content)).setTextColor(Color.parseColor("#E78B8B"));
        }
        ((TextView) baseViewHolder.getView(R.id.subTitle)).setText("ID:" + applyGuildItem.getUserNumber());
    }
}
