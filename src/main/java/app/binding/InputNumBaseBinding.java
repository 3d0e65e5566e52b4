package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the wish gift picker's binding (room_select_wish_gift_dialog, InputNumBinding): amount field,
 * close, gift list and confirm, in field order.
 */
public abstract class InputNumBaseBinding extends ViewDataBinding {
    public final EditText etInputNum;
    public final ImageView ivClose;
    public final RecyclerView rvList;
    public final TextView tvConfirm;

    public InputNumBaseBinding(Object bindingComponent, View root, EditText etInputNum, ImageView ivClose, RecyclerView rvList, TextView tvConfirm) {
        super(root, 0, bindingComponent);
        this.etInputNum = etInputNum;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
    }
}
