package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the wish gift picker's binding (room_select_wish_gift_dialog, InputNumBinding): amount field,
 * close, gift list and confirm, in the order InputNumBinding hands them over, under the names
 * WishGiftDialog and its click listener read.
 */
public abstract class AbstractInputNumBinding extends ViewDataBinding {
    public final EditText numInput;
    public final ImageView closeView;
    public final RecyclerView rvList;
    public final TextView confirmView;

    public AbstractInputNumBinding(Object bindingComponent, View root, EditText numInput, ImageView closeView, RecyclerView rvList, TextView confirmView) {
        super(root, 0, bindingComponent);
        this.numInput = numInput;
        this.closeView = closeView;
        this.rvList = rvList;
        this.confirmView = confirmView;
    }
}
