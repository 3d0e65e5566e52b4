/*
 * Binds the seat relation result dialog by looking up each of its eight views by id on the given
 * root. It keeps no id map, and unlike the slot-based bindings here it does not tag the root with
 * itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of room_dialog_relation_result, the seat relation's result: title, heart, value, the
 * pair's avatars and names, and OK.
 */
public class RelationResultBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final ImageView ivHeart;
    public final TextView tvValue;
    public final CircleImageView ivLeft;
    public final TextView tvLeftName;
    public final CircleImageView ivRight;
    public final TextView tvRightName;
    public final TextView btnOk;

    private RelationResultBinding(View root) {
        super(root, 0, null);
        // findViewById returns null for an id missing from the layout, so a field ends up null
        // here rather than failing.
        tvTitle = root.findViewById(R.id.tv_title);
        ivHeart = root.findViewById(R.id.iv_heart);
        tvValue = root.findViewById(R.id.tv_value);
        ivLeft = root.findViewById(R.id.iv_left);
        tvLeftName = root.findViewById(R.id.tv_left_name);
        ivRight = root.findViewById(R.id.iv_right);
        tvRightName = root.findViewById(R.id.tv_right_name);
        btnOk = root.findViewById(R.id.btn_ok);
    }

    /** The data-binding mapper's constructor (DataBinderMapperImpl builds this binding for room_dialog_relation_result). */
    public RelationResultBinding(DataBindingComponent bindingComponent, View root) {
        // The binding component is ignored; only the root is used.
        this(root);
    }

    public static RelationResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is non-null, LayoutInflater returns parent, so the
        // lookups then search the parent's whole tree.
        return new RelationResultBinding(inflater.inflate(R.layout.room_dialog_relation_result, parent, attachToParent));
    }
}
