package app.ui2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of options in a dialog; picking one tells optionSelectListener its index and the list.
 */
public class ActionSheetDialog {
    public final Context context;
    public List<String> items = new ArrayList<>();
    public List<Integer> icons;
    public OptionSelectListener optionSelectListener;
    public AlertDialog dialog;

    public interface OptionSelectListener {
        void onOptionSelected(int which, List<String> titleList);
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (d, which) -> {
                    if (optionSelectListener != null) {
                        optionSelectListener.onOptionSelected(which, items);
                    }
                })
                .show();
    }
}
