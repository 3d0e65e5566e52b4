/*
 * When the keyboard's send action fires, passes the typed text to InputMessageDialog's callback,
 * then clears the field and closes the dialog.
 */
package room.dialog;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.InputMessageDialog;

import kotlin.jvm.functions.Function1;

public final class InputMessageEditorListener implements TextView.OnEditorActionListener {
    public final InputMessageDialog dialog;
    public final EditText inputField;

    public InputMessageEditorListener(EditText inputField, InputMessageDialog dialog) {
        this.inputField = inputField;
        this.dialog = dialog;
    }

	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		boolean handled = false;
		// 4 is EditorInfo.IME_ACTION_SEND. Other actions return false, so their default handling
		// still runs.
		if (actionId == 4) {
            handled = true;
			final InputMessageDialog inputDialog = this.dialog;
			if (this.inputField.getText().toString().length() > 0) {
                Function1 lambda = inputDialog.callback;
                if (lambda != null) {
                    lambda.invoke(this.inputField.getText().toString());
                }
            }

			// Also runs for empty input, so sending from an empty field just closes the dialog
			// without calling the callback.
			this.inputField.setText("");
            inputDialog.dismiss();
        }
		return handled;
	}
}
