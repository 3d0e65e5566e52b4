package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_pk, the PK setup sheet: the start and end time fields and submit.
 */
public class LayoutBinding extends ViewDataBinding {
    public final View root;
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final TextView btnSubmit;

    private LayoutBinding(View root) {
        super(root, 0, null);
        this.root = root;
        tvStartTime = root.findViewById(R.id.tv_start_time);
        tvEndTime = root.findViewById(R.id.tv_end_time);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    /** The data-binding mapper's constructor (DataBinderMapperImpl builds this binding for room_dialog_pk). */
    public LayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(root);
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new LayoutBinding(inflater.inflate(R.layout.room_dialog_pk, parent, attachToParent));
    }
}
