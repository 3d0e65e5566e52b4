/*
 * Binds the DD box key purchase sheet, exposing the fourteen views registered in sViewsWithIds as
 * fields, some under one-letter names. The public constructor calls d with a count of 15. The
 * private constructor casts slots 1 to 14 into fields and points tvGoodsNum and tvKeyNum at the
 * same views as y and z. It then clears slot 0's plain tag and stores itself on the root under
 * R.id.dataBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_dd_box_purchase_coin (the DD box key purchase sheet), with the views
 * GameDDPurchaseCoinDialog and its fetch/update parts read. The two count labels go under both of
 * their names: y = tvGoodsNum, z = tvKeyNum.
 */
public final class DdBoxPurchaseCoinDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot, and a second put of the same id keeps only the
        // later slot. Every slot here must match the index the private constructor reads for that
        // field.
        sViewsWithIds.put(R.id.et_count, 1);
        sViewsWithIds.put(R.id.view_outside_bottom, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_buy, 7);
        sViewsWithIds.put(R.id.view_outside, 8);
        sViewsWithIds.put(R.id.tv_goods_num, 9);
        sViewsWithIds.put(R.id.tv_key_num, 10);
        sViewsWithIds.put(R.id.tv_balance, 11);
        sViewsWithIds.put(R.id.iv_goods, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_goods_name, 14);
    }

    /** Count field. */
    public final EditText n;
    /** Outside area below the sheet (closes). */
    public final View o;
    /** The sheet itself (swallows clicks). */
    public final View p;
    /**
     * q, r and t take slots 4, 5 and 6, the views registered as iv_cancel, iv_close and iv_back.
     */
    public final ImageView q;
    public final ImageView r;
    public final ImageView t;
    /** Buy button. */
    public final TextView u;
    /** Outside area above the sheet (closes). */
    public final View v;
    public final TextView y;
    public final TextView z;
    public final TextView tvGoodsNum;
    public final TextView tvKeyNum;
    public final TextView balanceText;
    public final ImageView ivGoods;
    public final TextView tvPrice;
    public final TextView tvGoodsName;

    public DdBoxPurchaseCoinDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 15 covers slot 0 plus the fourteen registered slots, the highest being 14
        // for tv_goods_name.
        this(bindingComponent, root, d(root, 15, sViewsWithIds));
    }

    private DdBoxPurchaseCoinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.n = (EditText) bindings[1];
        this.o = (View) bindings[2];
        this.p = (View) bindings[3];
        this.q = (ImageView) bindings[4];
        this.r = (ImageView) bindings[5];
        this.t = (ImageView) bindings[6];
        this.u = (TextView) bindings[7];
        this.v = (View) bindings[8];
        this.y = (TextView) bindings[9];
        this.z = (TextView) bindings[10];
        // The aliases point at the very same objects as y and z, so text set under either name
        // changes a single label. Both names stay in step because every field is final.
        this.tvGoodsNum = this.y;
        this.tvKeyNum = this.z;
        this.balanceText = (TextView) bindings[11];
        this.ivGoods = (ImageView) bindings[12];
        this.tvPrice = (TextView) bindings[13];
        this.tvGoodsName = (TextView) bindings[14];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
