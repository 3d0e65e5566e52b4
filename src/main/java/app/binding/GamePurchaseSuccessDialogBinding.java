/*
 * Gathers six child views of a purchase result dialog into public final fields, using the id map's
 * slots 1 to 6 as the indices the private constructor casts.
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
 * Binding of room_dialog_game_purchase_success (singing chances bought), with the views GamePurchaseSuccessDialog reads.
 */
public final class GamePurchaseSuccessDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    public final ImageView btnClose;
    public final ImageView ivGoods;
    public final TextView tvGoodsName;
    public final TextView tvCount;
    public final TextView tvDesc;
    public final TextView btnConfirm;

    public GamePurchaseSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Count 7 is slot 0 plus the six mapped slots.
        this(bindingComponent, root, d(root, 7, sViewsWithIds));
    }

    private GamePurchaseSuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Field names differ from their ids here (btnClose from iv_close, btnConfirm from
        // tv_confirm), so search by id when tracing a view from the layout.
        this.btnClose = (ImageView) bindings[1];
        this.ivGoods = (ImageView) bindings[2];
        this.tvGoodsName = (TextView) bindings[3];
        this.tvCount = (TextView) bindings[4];
        this.tvDesc = (TextView) bindings[5];
        // The confirm control is read as a TextView, so only TextView members are reachable
        // through this field.
        this.btnConfirm = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
