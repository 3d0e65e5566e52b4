/*
 * Caches the name text, value text and gift image of one banner row, looking each up once at
 * construction so binding only sets content. Each lookup fails at once through a null check if the
 * inflated layout lacks that id.
 */
package room.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import kotlin.jvm.internal.Intrinsics;

public final class GiftBannerHolder extends RecyclerView.ViewHolder {

    public final TextView nameText;
    public final TextView valueText;
    public final ImageView giftImage;

    public GiftBannerHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_name)");
        this.nameText = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.tv_value);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_value)");
        this.valueText = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.iv_gift);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iv_gift)");
        this.giftImage = (ImageView) findViewById3;
    }
}
