/*
 * Abstract binding base for a goods card that holds six view references: close, goods and add
 * images plus name, times and price labels, each stored once in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractGoodsBinding extends ViewDataBinding {

    public final ImageView ivClose;
    public final ImageView ivGoods;
    public final ImageView ivAdd;
    public final TextView tvGoodsName;
    public final TextView tvTimes;
    public final TextView tvPrice;

    /**
     * Views are passed by position, so swapping two arguments of the same type still compiles but
     * binds the wrong view.
     */
    public AbstractGoodsBinding(Object _bindingComponent, View _root, ImageView ivClose, ImageView ivGoods, ImageView ivAdd, TextView tvGoodsName, TextView tvTimes, TextView tvPrice) {
        super(_root, 0, _bindingComponent);
        this.ivClose = ivClose;
        this.ivGoods = ivGoods;
        this.ivAdd = ivAdd;
        this.tvGoodsName = tvGoodsName;
        this.tvTimes = tvTimes;
        this.tvPrice = tvPrice;
    }
}
