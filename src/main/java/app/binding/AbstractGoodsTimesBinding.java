/*
 * Keeps the purchase success sheet's views as public final fields filled once from the
 * constructor. flRoot is the outer frame, and the rest are the buttons, picture and texts named in
 * the class comment.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of room_dialog_capsule_toys_purchase_success (GoodsTimesBinding): close and
 * confirm buttons, the goods picture and name, the count and the gift line.
 */
public abstract class AbstractGoodsTimesBinding extends ViewDataBinding {
    public final FrameLayout flRoot;
    public final ImageView btnClose;
    public final ImageView btnConfirm;
    public final ImageView ivGoods;
    public final TextView tvGift;
    public final TextView tvCount;
    public final TextView tvGoodsName;

    /**
     * Parameters follow field order. A caller that swaps two views of the same type, such as
     * tvGift and tvCount, still compiles and puts the texts in the wrong views.
     */
    public AbstractGoodsTimesBinding(Object bindingComponent, View root, FrameLayout flRoot, ImageView btnClose,
                            ImageView btnConfirm, ImageView ivGoods, TextView tvGift, TextView tvCount,
                            TextView tvGoodsName) {
        super(root, 0, bindingComponent);
        this.flRoot = flRoot;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.ivGoods = ivGoods;
        this.tvGift = tvGift;
        this.tvCount = tvCount;
        this.tvGoodsName = tvGoodsName;
    }
}
