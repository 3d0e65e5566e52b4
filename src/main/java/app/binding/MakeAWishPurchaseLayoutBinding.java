/*
 * Gathers six views of a purchase dialog into public final fields: an EditText at et_input_num and
 * five TextViews, read from slots 1 to 6.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_make_a_wish_purchase_layout (make-a-wish key purchase, MakeWishPurchaseDialog).
 */
public final class MakeAWishPurchaseLayoutBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.et_input_num, 4);
        sViewsWithIds.put(R.id.iv_purchase, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvBalance;
    public final EditText etInputNum;
    public final TextView ivPurchase;
    public final TextView ivClose;

    public MakeAWishPurchaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Count 7 is slot 0 plus the six mapped slots.
        this(bindingComponent, root, d(root, 7, sViewsWithIds));
    }

    private MakeAWishPurchaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.tvName = (TextView) bindings[1];
        this.tvPrice = (TextView) bindings[2];
        this.tvBalance = (TextView) bindings[3];
        // Slot 4 is the only EditText; the cast throws ClassCastException if the layout puts a
        // plain TextView at et_input_num, since a TextView is not an EditText.
        this.etInputNum = (EditText) bindings[4];
        // ivPurchase and ivClose are read as TextView despite their prefix, so only TextView
        // members are reachable through them.
        this.ivPurchase = (TextView) bindings[5];
        this.ivClose = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
