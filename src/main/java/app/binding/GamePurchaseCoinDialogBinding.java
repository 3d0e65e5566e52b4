package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_game_purchase_coin (buy game coins) on AbstractNumInputBinding, the
 * purchase sheet's views: amount with minus/add, close, purchase, goods, price, times, balance,
 * and the goods name and price line GameActivityLoader fills.
 */
public final class GamePurchaseCoinDialogBinding extends AbstractNumInputBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input_num, 1);
        sViewsWithIds.put(R.id.iv_minus, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_purchase, 5);
        sViewsWithIds.put(R.id.iv_goods, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_times, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.tv_room_name, 10);
        sViewsWithIds.put(R.id.tv_tip, 11);
    }

    public GamePurchaseCoinDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, d(root, 12, sViewsWithIds));
    }

    private GamePurchaseCoinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
              (EditText) bindings[1],
              (ImageView) bindings[2],
              (ImageView) bindings[3],
              (ImageView) bindings[4],
              (ImageView) bindings[5],
              (ImageView) bindings[6],
              (TextView) bindings[7],
              (TextView) bindings[8],
              (TextView) bindings[9],
              (TextView) bindings[10],
              (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
