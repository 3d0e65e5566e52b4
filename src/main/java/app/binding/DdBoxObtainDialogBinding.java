/*
 * Binds the DD box prize dialog: a close icon, diamond label, gift list and confirm button, plus
 * the layout root kept in a field of its own. sViewsWithIds gives each view id a slot. The private
 * constructor casts slots 1 to 4 into the fields, clears slot 0's plain tag and stores itself on
 * the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_dd_box_obtain (DD box prizes), with the views RedemptionDialog reads.
 */
public final class DdBoxObtainDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_diamond, 2);
        sViewsWithIds.put(R.id.rv_gifts, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    /** The layout root, the name the dialog reads. */
    public final View root;
    public final ImageView closeButton;
    public final TextView tvDiamond;
    public final RecyclerView rvGifts;
    public final TextView confirmButton;

    public DdBoxObtainDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 5 covers slot 0 plus the four registered slots.
        this(bindingComponent, root, d(root, 5, sViewsWithIds));
    }

    private DdBoxObtainDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.root = root;
        // Field names differ from the ids: closeButton is iv_close and confirmButton is
        // tv_confirm, matched by slot number.
        this.closeButton = (ImageView) bindings[1];
        this.tvDiamond = (TextView) bindings[2];
        this.rvGifts = (RecyclerView) bindings[3];
        this.confirmButton = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
