/*
 * Data binding for the mic count sheet that holds its count text and cancel button. There are
 * three ways to build it: a constructor that takes the views directly, the mapper's constructor
 * that finds them by id under the root, and inflate, which inflates the layout first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_mic_count, the mic count sheet: the on/off row and cancel.
 */
public class DialogMicCountBinding extends ViewDataBinding {
    public final TextView countText;
    public final TextView cancelButton;

    public DialogMicCountBinding(Object bindingComponent, View root, TextView countText, TextView cancelButton) {
        super(root, 0, bindingComponent);
        this.countText = countText;
        this.cancelButton = cancelButton;
    }

    /** The data-binding mapper's constructor (DataBinderMapperImpl builds this binding for room_dialog_mic_count). */
    public DialogMicCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, root.findViewById(R.id.count_text), root.findViewById(R.id.cancel_button));
    }

    public static DialogMicCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_dialog_mic_count, parent, attachToParent);
        // The component is null here. When attachToParent is true with a non-null parent,
        // LayoutInflater.inflate returns the parent, so the root and both lookups use the parent's
        // tree.
        return new DialogMicCountBinding(null, root, root.findViewById(R.id.count_text), root.findViewById(R.id.cancel_button));
    }
}
