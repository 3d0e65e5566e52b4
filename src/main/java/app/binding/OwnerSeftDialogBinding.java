/*
 * Binds the seat owner's own menu dialog and exposes seven of its views: the mic entry, the
 * leave-seat and countdown entries with their companion views, recount and cancel. The static id
 * map gives each view id a slot, and the private constructor casts slots 1 to 7 into the fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_owner_seft (the seat owner's own menu), with the views SeatOwnerDialog reads.
 */
public final class OwnerSeftDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must equal the indices the private constructor reads; slot 0 is not
        // mapped and is the view whose tag gets cleared.
        sViewsWithIds.put(R.id.tv_mic, 1);
        sViewsWithIds.put(R.id.tv_leave_seat, 2);
        sViewsWithIds.put(R.id.v_leave_seat, 3);
        sViewsWithIds.put(R.id.tv_count_down, 4);
        sViewsWithIds.put(R.id.v_count_down, 5);
        sViewsWithIds.put(R.id.tv_recount, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }

    public final TextView tvMic;
    public final TextView tvLeaveSeat;
    public final View vLeaveSeat;
    public final TextView tvCountDown;
    public final View vCountDown;
    public final TextView tvRecount;
    public final TextView tvCancel;

    public OwnerSeftDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one past the highest slot, 7, covering slots 0 through 7.
        this(bindingComponent, root, d(root, 8, sViewsWithIds));
    }

    private OwnerSeftDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException.
        this.tvMic = (TextView) bindings[1];
        this.tvLeaveSeat = (TextView) bindings[2];
        this.vLeaveSeat = (View) bindings[3];
        this.tvCountDown = (TextView) bindings[4];
        this.vCountDown = (View) bindings[5];
        this.tvRecount = (TextView) bindings[6];
        this.tvCancel = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
