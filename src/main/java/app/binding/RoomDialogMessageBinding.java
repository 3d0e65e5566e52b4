/*
 * Binds the conversation list sheet to its single list. Both the mapper constructor and inflate
 * find rv_list by id and pass it to the main constructor, which stores it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_message, the conversation list sheet: its list.
 */
public class RoomDialogMessageBinding extends ViewDataBinding {
    public final RecyclerView rvList;

    /**
     * rvList is stored as given with no check, so a layout lacking rv_list leaves it null.
     */
    public RoomDialogMessageBinding(Object bindingComponent, View root, RecyclerView rvList) {
        super(root, 0, bindingComponent);
        this.rvList = rvList;
    }

    /** The data-binding mapper's constructor (DataBinderMapperImpl builds this binding for room_dialog_message). */
    public RoomDialogMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, root.findViewById(R.id.rv_list));
    }

    public static RoomDialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_dialog_message, parent, attachToParent);
        // No binding component is used on this path: null is passed.
        return new RoomDialogMessageBinding(null, root, root.findViewById(R.id.rv_list));
    }
}
