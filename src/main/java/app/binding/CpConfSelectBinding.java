/*
 * Data binding for the CP kind picker popup that keeps only its rv_list RecyclerView. Both the
 * mapper's constructor and inflate end in the private constructor, which passes a null component
 * up and finds the list by id.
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
 * Binding of room_relation_select_popup, the CP kind picker: its list.
 */
public class CpConfSelectBinding extends ViewDataBinding {
    public final RecyclerView rvList;

    private CpConfSelectBinding(View root) {
        super(root, 0, null);
        rvList = root.findViewById(R.id.rv_list);
    }

    /** The data-binding mapper's constructor (DataBinderMapperImpl builds this binding for room_relation_select_popup). */
    public CpConfSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(root);
    }

    public static CpConfSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and the parent is non-null, LayoutInflater.inflate returns
        // the parent rather than the inflated layout. The binding's root is then the parent, and
        // rv_list is found through the parent's tree.
        return new CpConfSelectBinding(inflater.inflate(R.layout.room_relation_select_popup, parent, attachToParent));
    }
}
