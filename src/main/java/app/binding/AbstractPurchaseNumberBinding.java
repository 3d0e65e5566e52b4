/*
 * Keeps the wish coin purchase sheet's views as public final fields filled from the constructor in
 * declaration order. Unlike the game coin sheet's binding, it also carries two frames, flRoot and
 * ffRoot2, and has no times text.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the wish coin purchase's binding (room_wish_purchase_coin, NumberInputBinding): amount field,
 * the two frames, add, close, goods, minus and purchase, balance and price, in field order.
 */
public abstract class AbstractPurchaseNumberBinding extends ViewDataBinding {
    public final EditText etInputNum;
    public final FrameLayout flRoot;
    public final FrameLayout ffRoot2;
    public final ImageView ivAdd;
    public final ImageView ivClose;
    public final ImageView ivGoods;
    public final ImageView ivMinus;
    public final ImageView ivPurchase;
    public final TextView tvBalance;
    public final TextView tvPrice;

    /**
     * Ten views follow root in field order. Seven of them are ImageViews or FrameLayouts sharing a
     * type, so swapping two in a call still compiles and stores a view under the wrong name.
     */
    public AbstractPurchaseNumberBinding(Object bindingComponent, View root, EditText etInputNum, FrameLayout flRoot, FrameLayout ffRoot2, ImageView ivAdd, ImageView ivClose, ImageView ivGoods, ImageView ivMinus, ImageView ivPurchase, TextView tvBalance, TextView tvPrice) {
        super(root, 0, bindingComponent);
        this.etInputNum = etInputNum;
        this.flRoot = flRoot;
        this.ffRoot2 = ffRoot2;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivGoods = ivGoods;
        this.ivMinus = ivMinus;
        this.ivPurchase = ivPurchase;
        this.tvBalance = tvBalance;
        this.tvPrice = tvPrice;
    }
}
