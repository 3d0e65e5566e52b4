/*
 * Gathers eight TextViews of a wish dialog into public final fields, with slots 1 to 8 in the id
 * map matching the indices the private constructor reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_make_a_wish_layout (make a wish, MakeWishDialog): keys held, wished gifts had, the wished gift and its count in the bag, and the buttons.
 */
public final class MakeAWishLayoutBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_text, 1);
        sViewsWithIds.put(R.id.temp_text, 2);
        sViewsWithIds.put(R.id.gift_text, 3);
        sViewsWithIds.put(R.id.bag_text, 4);
        // The four controls from close_view to buy_view, slots 5 to 8, are read as TextView as
        // well, so the layout must use TextView or a subclass for them.
        sViewsWithIds.put(R.id.close_view, 5);
        sViewsWithIds.put(R.id.pick_view, 6);
        sViewsWithIds.put(R.id.wish_view, 7);
        sViewsWithIds.put(R.id.buy_view, 8);
    }

    public final TextView scoreText;
    public final TextView tempText;
    public final TextView giftText;
    public final TextView bagText;
    public final TextView closeView;
    public final TextView pickView;
    public final TextView wishView;
    public final TextView buyView;

    public MakeAWishLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Count 9 is slot 0 plus slots 1 to 8.
        this(bindingComponent, root, d(root, 9, sViewsWithIds));
    }

    private MakeAWishLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Every cast here is to TextView, so a slot holding any other view type throws
        // ClassCastException, and a null slot leaves its field null.
        this.scoreText = (TextView) bindings[1];
        this.tempText = (TextView) bindings[2];
        this.giftText = (TextView) bindings[3];
        this.bagText = (TextView) bindings[4];
        this.closeView = (TextView) bindings[5];
        this.pickView = (TextView) bindings[6];
        this.wishView = (TextView) bindings[7];
        this.buyView = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
