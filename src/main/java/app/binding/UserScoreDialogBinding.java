package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_user_score (user score); room.dialog.SeatCharmDialog inflates the layout itself and no file reads a view of it.
 */
public final class UserScoreDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public UserScoreDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, d(root, 1, sViewsWithIds));
    }

    private UserScoreDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
