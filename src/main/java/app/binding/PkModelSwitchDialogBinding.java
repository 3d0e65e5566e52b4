/*
 * Binds the PK mode switch dialog and exposes its mode label and its switch and cancel buttons.
 * The constructor takes these from slots 1 to 3 of the bindings array, which the id map below
 * assigns.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_pk_model_switch (PK mode switch), with the views PkModelSwitchDialog reads.
 */
public final class PkModelSwitchDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_switch_model, 1);
        sViewsWithIds.put(R.id.btn_switch, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public final TextView tvSwitchModel;
    public final TextView btnSwitch;
    public final TextView btnCancel;

    public PkModelSwitchDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one past the highest slot, 3, covering slots 0 to 3.
        this(bindingComponent, root, d(root, 4, sViewsWithIds));
    }

    private PkModelSwitchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.tvSwitchModel = (TextView) bindings[1];
        // Both buttons are typed TextView, so btn_switch and btn_cancel in the layout must be
        // TextViews or subclasses for these casts to pass.
        this.btnSwitch = (TextView) bindings[2];
        this.btnCancel = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
