package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_game_purchase_coin (buy game coins), with the views GameActivityLoader reads.
 */
public final class GamePurchaseCoinDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_room_name, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
    }

    public final TextView tvRoomName;
    public final ImageView ivGoods;
    public final TextView tvTip;

    public GamePurchaseCoinDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, d(root, 4, sViewsWithIds));
    }

    private GamePurchaseCoinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.tvRoomName = (TextView) bindings[1];
        this.ivGoods = (ImageView) bindings[2];
        this.tvTip = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
