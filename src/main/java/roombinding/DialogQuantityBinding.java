package roombinding;

import android.widget.TextView;

import dialogbinding.QuantityDialogBinding;

/** The quantity dialog's binding as the room's dispatchers name it: the count text is tvCount. */
public final class DialogQuantityBinding extends QuantityDialogBinding {
    public final TextView tvCount;

    public DialogQuantityBinding(TextView countText) {
        super(countText);
        this.tvCount = countText;
    }
}
