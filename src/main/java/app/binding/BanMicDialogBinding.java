/*
 * Binds room_dialog_ban_mic and exposes its confirm and cancel buttons as TextView fields. The
 * public constructor calls d with a count of 3 and the id-to-slot map below. The private
 * constructor casts slots 1 and 2 into the two fields, clears the plain tag of slot 0 and stores
 * itself on the root under R.id.dataBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_ban_mic (mute a seat), with the views BanMicDialog reads.
 */
public final class BanMicDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }

    public final TextView btnConfirm;
    public final TextView btnCancel;

    public BanMicDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, d(root, 3, sViewsWithIds));
    }

    private BanMicDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // The slot numbers here must match the values put into sViewsWithIds above; a mismatch
        // swaps the two buttons or fails the TextView cast.
        this.btnConfirm = (TextView) bindings[1];
        this.btnCancel = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
