/*
 * Applies a chosen gift count string to a RoomSelectGiftDialog: it pushes the count to the
 * selected single seat when there is one, shows it in countView, and stores it as an int.
 */
package room.dialog;

import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GiftCountListener extends Lambda implements Function1 {
    public final RoomSelectGiftDialog dialog;

    public GiftCountListener(RoomSelectGiftDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        RoomSelectGiftDialog dialog = this.dialog;
        if (dialog.getSingleSeat() != null) {
            RoomSelectGiftDialog.applyCount(dialog, it);
        }
        TextView view = dialog.countView;
        if (view != null) {
            view.setText(it);
        }
        // Parsed last, after the text is shown; a non-numeric string throws NumberFormatException
        // here and leaves count unchanged.
        dialog.count = Integer.parseInt(it);
        return Unit.INSTANCE;
    }
}
