/*
 * Binds the room background editing dialog and exposes its background list and save button. Both
 * are cast from slots 1 and 2 of the bindings array, which the id map assigns.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_room_bg_edit (room background), with the views EditBgRoomDialog reads.
 */
public final class RoomBgEditDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the indices the private constructor reads; slot 0 stays unmapped
        // and is the view whose tag is cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView btnSave;

    public RoomBgEditDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, d(root, 3, sViewsWithIds));
    }

    private RoomBgEditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.recyclerView = (RecyclerView) bindings[1];
        this.btnSave = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
