/*
 * Handles the keyboard action of the gift-count field in GiftNumInputDialog. On the send action it
 * parses the text as an int. When the number is positive, it passes the text to the dialog's
 * onConfirm and dismisses the dialog; otherwise it leaves the dialog open.
 */
package room.dialog;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.GiftNumInputDialog;

import toast.ToastUtils;

public final class GiftNumEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText $editText;
    public final GiftNumInputDialog this$0;

    public GiftNumEditorActionListener(EditText editText, GiftNumInputDialog giftNumInputDialog) {
        this.$editText = editText;
        this.this$0 = giftNumInputDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int initFlag = GiftNumInputDialog.INIT_FLAG;
        GiftNumInputDialog giftNumInputDialog = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftNumInputDialog, "this$0");
        boolean handled = false;
        // 4 is EditorInfo.IME_ACTION_SEND
        if (actionId == 4) {
            EditText editText = this.$editText;
            CharSequence text = editText.getText();
            if (text != null && text.length() > 0) {
                handled = true;
            }
            if (handled) {
                String obj = editText.getText().toString();
                // Zero, a negative number or one too long for an int shows a toast and keeps the
                // dialog open.
                Integer count = kotlin.text.StringsKt.toIntOrNull(obj);
                if (count == null || count <= 0) {
                    ToastUtils.show("请输入大于0的数字");
                } else {
                    kotlin.jvm.functions.Function1 onConfirm = giftNumInputDialog.onConfirm;
                    if (onConfirm != null) {
                        // The callback gets the raw text, not the parsed number, so an entry of
                        // "007" arrives as "007" even though it parses to 7.
                        onConfirm.invoke(obj);
                    }
                    giftNumInputDialog.dismiss();
                }
            }
            // Every send action is reported as handled, even with empty text, where nothing else
            // happens; other actions return false.
            handled = true;
        }
        return handled;
    }
}
