/*
 * Feeds a cycling gift banner in which each bound row shows a gift's name, its diamond count as
 * text, and its image loaded asynchronously by Coil. The adapter reports a near-unbounded item
 * count whenever gifts exist and maps every position back into the gift list by remainder. Holders
 * built by GiftBannerHolder are therefore reused across repeated laps of the same few gifts.
 */
package room.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.bean.Detail;


import java.util.List;

import coil.ImageLoader;
import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

public final class GiftBannerAdapter extends RecyclerView.Adapter<GiftBannerHolder> {
    /**
     * Stored as passed, without a copy, and read on every bind, so each later bind sees the list's
     * current contents.
     */
    public final List<Detail> items;

    public GiftBannerAdapter(List<Detail> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    // Endless banner: positions wrap around the gift list
    @Override
    public final int getItemCount() {
        // An empty list yields 0, so onBindViewHolder never runs its remainder by a zero size.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public final void onBindViewHolder(GiftBannerHolder giftBannerHolder, int i) {
        GiftBannerHolder holder = giftBannerHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<Detail> list = this.items;
        // Wraps the position back into the list: with 3 gifts, position 7 gives 7 % 3 = 1, the
        // second gift.
        Detail item = list.get(i % list.size());
        String name = item.getGiftName();
        holder.nameText.setText(name);

        String value = String.valueOf(item.getGiftDiamond());
        holder.valueText.setText(value);

        String giftImg = item.getGiftImg();
        ImageView imageView = holder.giftImage;
        // The request is enqueued with imageView as its target, so binding returns before the
        // image arrives and the view is filled when loading completes.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(giftImg);
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
    }

    @Override
    public final GiftBannerHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_panda_game_banner_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new GiftBannerHolder(inflate);
    }
}
