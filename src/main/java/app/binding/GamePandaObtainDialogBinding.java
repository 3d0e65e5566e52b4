/*
 * Maps four child views of a prize dialog to slots and hands them to ListHeaderBinding instead of
 * keeping fields of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_game_panda_obtain (the panda prizes), on its base ListHeaderBinding, whose
 * views GamePandaObtainDialog reads.
 */
public final class GamePandaObtainDialogBinding extends ListHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }

    public GamePandaObtainDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Count 5 is slot 0 plus slots 1 to 4.
        this(bindingComponent, root, d(root, 5, sViewsWithIds));
    }

    private GamePandaObtainDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, not slot order: slot 3 (iv_left), 4
        // (iv_right), 2 (rv_list), then 1 (tv_title); the two ImageView slots share a type, so
        // swapping them still compiles.
        super(bindingComponent, root,
              (ImageView) bindings[3],
              (ImageView) bindings[4],
              (RecyclerView) bindings[2],
              (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
