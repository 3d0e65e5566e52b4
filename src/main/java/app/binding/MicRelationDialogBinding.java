package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_mic_relation, the seat relation sheet: group, CP kind and minutes, and
 * submit.
 */
public class MicRelationDialogBinding extends ViewDataBinding {
    public final View layoutBox;
    public final TextView tvGroup;
    public final TextView tvCp;
    public final TextView tvDuration;
    public final TextView btnSubmit;

    private MicRelationDialogBinding(View root) {
        super(root, 0, null);
        layoutBox = root.findViewById(R.id.layout_box);
        tvGroup = root.findViewById(R.id.tv_group);
        tvCp = root.findViewById(R.id.tv_cp);
        tvDuration = root.findViewById(R.id.tv_duration);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public static MicRelationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MicRelationDialogBinding(inflater.inflate(R.layout.room_dialog_mic_relation, parent, attachToParent));
    }
}
