package jg;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the gift panel's binding (room_dialog_select_gift, app.binding.SeatUserListBinding); the panel
 * (RoomSelectGiftDialog) looks its views up itself, so it keeps none.
 */
public abstract class AbstractSeatUserListBinding extends ViewDataBinding {

    public AbstractSeatUserListBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
