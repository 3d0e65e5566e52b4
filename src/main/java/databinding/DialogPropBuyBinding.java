package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The prop buy dialog's view: its count text. */
public final class DialogPropBuyBinding implements ViewBinding {
    public final TextView tvCount;

    public DialogPropBuyBinding(TextView tvCount) {
        this.tvCount = tvCount;
    }

    @Override
    public View getRoot() {
        return tvCount;
    }
}
