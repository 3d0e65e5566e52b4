package room.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import toast.ToastUtils;
import com.star.cosmo.room.ui.dialog.GiftNumInputDialog;

import kotlin.jvm.functions.Function1;

/**
 * Confirm handler for the gift-count input: empty input cancels, and a positive number is passed
 * on.
 */
public final class GiftNumConfirmListener implements View.OnClickListener {
    public final GiftNumInputDialog dialog;
    public final EditText inputField;
    public final TextView statusText;

    public GiftNumConfirmListener(EditText inputField, TextView statusText, GiftNumInputDialog dialog) {
        this.inputField = inputField;
        this.statusText = statusText;
        this.dialog = dialog;
    }

	@Override
	public final void onClick(View v) {
		GiftNumInputDialog inputDialog = this.dialog;
        Function1 lambda;
		boolean isEmpty = false;
		// Only text of length 0 counts as empty.
		if (this.inputField.getText() != null && this.inputField.getText().length() == 0) {
			isEmpty = true;
		}
		if (isEmpty) {
			this.statusText.setText("取消");
            inputDialog.dismiss();
        } else {
			this.statusText.setText("确定");
			String value = this.inputField.getText().toString();
			// Zero, a negative number or one too long for an int keeps the dialog open with a
			// toast. A positive value is handed to onConfirm as the original string.
			Integer count = kotlin.text.StringsKt.toIntOrNull(value);
			if (count == null || count <= 0) {
				ToastUtils.show("请输入大于0的数字");
			} else {
                lambda = inputDialog.onConfirm;
                if (lambda != null) {
                    lambda.invoke(value);
                }
                inputDialog.dismiss();
			}
		}
	}
}
