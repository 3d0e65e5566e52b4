/*
 * Gathers nine child views of a purchase dialog into public final fields by slot: the id map
 * assigns slots 1 to 9, and the private constructor casts each of those slots to its field's type,
 * leaving slot 0 for the tag reset.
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
 * Binding of room_dialog_game_purchase_coin (buying singing chances, GamePurchaseCoinDialog).
 */
public final class GamePurchaseCoinDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_room_name, 2);
        sViewsWithIds.put(R.id.iv_goods, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.iv_minus, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.iv_plus, 8);
        sViewsWithIds.put(R.id.btn_buy, 9);
    }

    public final ImageView ivClose;
    public final TextView tvRoomName;
    public final ImageView ivGoods;
    public final TextView tvTip;
    public final TextView tvBalance;
    public final ImageView ivMinus;
    public final TextView tvCount;
    public final ImageView ivPlus;
    public final TextView btnBuy;

    public GamePurchaseCoinDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Count 10 is one more than the top slot 9, since slot 0 is counted too.
        this(bindingComponent, root, d(root, 10, sViewsWithIds));
    }

    private GamePurchaseCoinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Each cast must match the view the layout places at that id; a view of another type
        // throws ClassCastException here, while a null slot passes the cast and leaves the field
        // null.
        this.ivClose = (ImageView) bindings[1];
        this.tvRoomName = (TextView) bindings[2];
        this.ivGoods = (ImageView) bindings[3];
        this.tvTip = (TextView) bindings[4];
        this.tvBalance = (TextView) bindings[5];
        this.ivMinus = (ImageView) bindings[6];
        this.tvCount = (TextView) bindings[7];
        this.ivPlus = (ImageView) bindings[8];
        // btn_buy is read as a TextView, so the view the layout uses for it must be a TextView or
        // a subclass.
        this.btnBuy = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
