/*
 * Abstract binding base for a quantity-purchase layout that holds eleven view references: the
 * number input, the minus, add, close, purchase and goods images, and the price, times, balance,
 * room-name and tip labels.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractNumInputBinding extends ViewDataBinding {

    public final EditText etInputNum;
    public final ImageView ivMinus;
    public final ImageView ivAdd;
    public final ImageView ivClose;
    public final ImageView ivPurchase;
    public final ImageView ivGoods;
    public final TextView tvPrice;
    public final TextView tvTimes;
    public final TextView tvBalance;
    public final TextView tvRoomName;
    public final TextView tvTip;

    /**
     * Subclasses pass views strictly by position. The five ImageView and five TextView slots each
     * accept any view of that type, so an out-of-order argument compiles and silently binds to the
     * wrong field.
     */
    public AbstractNumInputBinding(Object _bindingComponent, View _root, EditText etInputNum, ImageView ivMinus, ImageView ivAdd, ImageView ivClose, ImageView ivPurchase, ImageView ivGoods, TextView tvPrice, TextView tvTimes, TextView tvBalance, TextView tvRoomName, TextView tvTip) {
        super(_root, 0, _bindingComponent);
        this.etInputNum = etInputNum;
        this.ivMinus = ivMinus;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivPurchase = ivPurchase;
        this.ivGoods = ivGoods;
        this.tvPrice = tvPrice;
        this.tvTimes = tvTimes;
        this.tvBalance = tvBalance;
        this.tvRoomName = tvRoomName;
        this.tvTip = tvTip;
    }
}
