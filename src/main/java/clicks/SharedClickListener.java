package clicks;

import android.view.View;

import app.dialog.RelationDialog;

/**
 * A click whose kind picks the action on target. 1: the relation dialog's countdown button (its
 * forced end), which closes the dialog and confirms like its positive button.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SharedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            RelationDialog dialog = (RelationDialog) target;
            dialog.dismiss();
            if (dialog.callback != null) {
                dialog.callback.positiveClick();
            }
        }
    }
}
