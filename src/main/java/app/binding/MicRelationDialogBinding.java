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

    /**
     * The base of the mapper's TitleTimeBinding, which hands over its views in field order: the
     * group (tv_group), relation kind (tv_cp), submit (btn_submit) and minutes (tv_duration) rows.
     */
    protected MicRelationDialogBinding(Object bindingComponent, View root, TextView tvMic, TextView tvRelation, TextView tvSave, TextView tvTime) {
        super(root, 0, bindingComponent);
        layoutBox = root;
        tvGroup = tvMic;
        tvCp = tvRelation;
        btnSubmit = tvSave;
        tvDuration = tvTime;
    }

    public static MicRelationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MicRelationDialogBinding(inflater.inflate(R.layout.room_dialog_mic_relation, parent, attachToParent));
    }
}
