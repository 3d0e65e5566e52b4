package app.ui2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of options in a dialog; picking one closes the dialog and tells optionSelectListener its
 * index and the list (ChoiceClickListener). Some callers set the listener as listener; it serves
 * when optionSelectListener is not set.
 */
public class ActionSheetDialog {
    public final Context context;
    public List<String> options = new ArrayList<>();
    public List<Integer> icons;
    public OptionSelectListener optionSelectListener;
    public OptionSelectListener listener;
    public AlertDialog dialog;

    public interface OptionSelectListener {
        void onOptionSelected(int which, List<String> titleList);
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
        this.options = items;
    }

    public void show() {
        if (optionSelectListener == null) {
            optionSelectListener = listener;
        }
        dialog = new AlertDialog.Builder(context)
                .setItems(options.toArray(new String[0]), (d, which) -> new ChoiceClickListener(this, which).onClick(null))
                .show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
