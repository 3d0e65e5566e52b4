/*
 * Binds the dialog shown after DD box keys are bought: close icon, goods picture, name, count and
 * its label, confirm button, and the root kept in a field. Ids map to slots in sViewsWithIds. The
 * private constructor casts slots 1 to 6, clears slot 0's plain tag and tags the root with the
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_dd_box_purchase_success (DD box keys bought), with the views room.dialog.PurchaseSuccessDialog reads.
 */
public final class DdBoxPurchaseSuccessDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_count_label, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    /** The layout root, the name the dialog reads. */
    public final View root;
    public final ImageView closeButton;
    /**
     * The goods picture is a Material ShapeableImageView, so the iv_goods view must be one or a
     * subclass, or the cast at construction throws ClassCastException.
     */
    public final ShapeableImageView ivGoods;
    public final TextView tvName;
    public final TextView tvCount;
    public final TextView tvCountLabel;
    public final TextView confirmButton;

    public DdBoxPurchaseSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 7 covers slot 0 plus the six registered slots.
        this(bindingComponent, root, d(root, 7, sViewsWithIds));
    }

    private DdBoxPurchaseSuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.root = root;
        // closeButton and confirmButton take the iv_close and tv_confirm slots under different
        // names.
        this.closeButton = (ImageView) bindings[1];
        this.ivGoods = (ShapeableImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.tvCount = (TextView) bindings[4];
        this.tvCountLabel = (TextView) bindings[5];
        this.confirmButton = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
