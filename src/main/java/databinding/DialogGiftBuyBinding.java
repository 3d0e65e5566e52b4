package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The gift buy dialog's view: its count text. */
public final class DialogGiftBuyBinding implements ViewBinding {
    public final TextView tvCount;

    public DialogGiftBuyBinding(TextView tvCount) {
        this.tvCount = tvCount;
    }

    @Override
    public View getRoot() {
        return tvCount;
    }
}
