/*
 * Sends the typed text to an InputMessageDialog's callback when the field is not empty. On every
 * click, empty or not, it then clears the field and closes the dialog.
 */
package room.dialog;

import android.view.View;
import android.widget.EditText;

import com.star.cosmo.room.ui.dialog.InputMessageDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SendMessageClickListener implements View.OnClickListener {
    public final InputMessageDialog dialog;
    public final EditText input;

    public SendMessageClickListener(EditText input, InputMessageDialog dialog) {
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Whitespace-only text counts as non-empty and is sent.
        if (input.getText().toString().length() > 0) {
            Function1<? super String, Unit> callback = dialog.callback;
            if (callback != null) {
                callback.invoke(input.getText().toString());
            }
        }
        input.setText("");
        dialog.dismiss();
    }
}
