/*
 * Gathers three option TextViews of a popup into public final fields, mapped to slots 1 to 3 and
 * cast in the private constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_mic_select_popup (three choices), with the views RoomMicSelectDialog reads.
 */
public final class MicSelectPopupBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_option, 1);
        sViewsWithIds.put(R.id.second_option, 2);
        sViewsWithIds.put(R.id.third_option, 3);
    }

    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;

    public MicSelectPopupBinding(DataBindingComponent bindingComponent, View root) {
        // Count 4 is one above slot 3, the highest mapped slot.
        this(bindingComponent, root, d(root, 4, sViewsWithIds));
    }

    private MicSelectPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // The three options share the TextView type, so swapping two slot indices here compiles
        // and runs but wires each field to another option's view.
        this.firstOption = (TextView) bindings[1];
        this.secondOption = (TextView) bindings[2];
        this.thirdOption = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
