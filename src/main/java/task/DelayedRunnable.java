package task;

import android.widget.EditText;

import app.box.dialog.BoxExchangeDialog;

/**
 * A step a dialog posts to run once its views are laid out, by kind: 1 fills the box exchange
 * dialog's count field with its count (which shows the needed and obtained labels through the
 * field's watcher) and puts the cursor in it.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            BoxExchangeDialog dialog = (BoxExchangeDialog) target;
            if (dialog.binding == null) {
                return;
            }
            EditText input = dialog.binding.etInputNum;
            input.setText(String.valueOf(dialog.count));
            input.requestFocus();
            input.setSelection(input.length());
        }
    }
}
