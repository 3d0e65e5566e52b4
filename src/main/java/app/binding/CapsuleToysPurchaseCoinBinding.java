/*
 * Binds the capsule toys coin purchase sheet: a close icon, goods name, price, balance, a
 * minus/count/plus row and a buy button. The public constructor calls d with 9 and the id-to-slot
 * map. The private constructor casts slots 1 to 8 into these fields, clears slot 0's plain tag and
 * stores itself on the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_capsule_toys_purchase_coin (capsule toys coin purchase, CounterFragment).
 */
public final class CapsuleToysPurchaseCoinBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        // Slots 5 to 7 hold minus, count and plus in that order, and the field declarations below
        // follow the same slots.
        sViewsWithIds.put(R.id.iv_minus, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.iv_plus, 7);
        sViewsWithIds.put(R.id.btn_buy, 8);
    }

    public final ImageView ivClose;
    public final TextView tvGoodsName;
    public final TextView tvPrice;
    public final TextView tvBalance;
    public final ImageView ivMinus;
    public final TextView tvCount;
    public final ImageView ivPlus;
    public final TextView btnBuy;

    public CapsuleToysPurchaseCoinBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 9 covers slot 0 plus the eight registered slots; any view added to the map
        // needs this count raised with it.
        this(bindingComponent, root, d(root, 9, sViewsWithIds));
    }

    private CapsuleToysPurchaseCoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.ivClose = (ImageView) bindings[1];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvPrice = (TextView) bindings[3];
        this.tvBalance = (TextView) bindings[4];
        this.ivMinus = (ImageView) bindings[5];
        this.tvCount = (TextView) bindings[6];
        this.ivPlus = (ImageView) bindings[7];
        this.btnBuy = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
