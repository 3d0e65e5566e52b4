/*
 * Exposes the game coin purchase sheet's controls as public final fields, each set once by the
 * subclass's constructor, so a screen reaches them without looking them up. These are the amount
 * field, the steppers, close, the goods picture, the purchase button, and the balance, price and
 * times texts.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the game coin purchase sheet (room_dialog_game_panda_purchase_coin), in the order
 * GoodsPurchaseDialogBinding hands them over.
 */
public abstract class AbstractGoodsPurchaseBinding extends ViewDataBinding {

    public final EditText etInputNum;
    public final ImageView ivAdd;
    public final ImageView ivClose;
    public final ImageView ivGoods;
    public final ImageView ivMinus;
    public final ImageView ivPurchase;
    public final TextView tvBalance;
    public final TextView tvPrice;
    public final TextView tvTimes;

    /**
     * Each argument is stored unchanged in field order. Six of the nine are ImageViews, so
     * swapping two of them still compiles and wires the wrong view.
     */
    public AbstractGoodsPurchaseBinding(Object _bindingComponent, View _root, EditText etInputNum, ImageView ivAdd, ImageView ivClose, ImageView ivGoods, ImageView ivMinus, ImageView ivPurchase, TextView tvBalance, TextView tvPrice, TextView tvTimes) {
        super(_root, 0, _bindingComponent);
        this.etInputNum = etInputNum;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivGoods = ivGoods;
        this.ivMinus = ivMinus;
        this.ivPurchase = ivPurchase;
        this.tvBalance = tvBalance;
        this.tvPrice = tvPrice;
        this.tvTimes = tvTimes;
    }
}
