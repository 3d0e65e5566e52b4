/*
 * Text watcher for the input content screen that runs after every edit. It shows the length as
 * "count/max" in the counter view and trims the edit text back to the activity's maximum length.
 * Only afterTextChanged does any work; the other two callbacks are empty.
 */
package settings;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import layoutbinding.MineCareerInputBinding;
import com.star.cosmo.mine.ui.settings.InputContentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterCountWatcher implements TextWatcher {
    public final InputContentActivity activity;

    public CharacterCountWatcher(InputContentActivity inputContentActivity) {
        this.activity = inputContentActivity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void afterTextChanged(Editable editable) {
        // The counter is built from the length before any trimming below. For example, 23
        // characters against a maximum of 20 gives "23/20".
        Intrinsics.checkNotNullParameter(editable, "s");
        ((MineCareerInputBinding) this.activity.getBinding()).counter.setText(editable.length() + "/" + this.activity.getMaxLength());
        // Cut the text back to the maximum length and keep the cursor at its end.
        if (editable.length() > this.activity.getMaxLength()) {
            ((MineCareerInputBinding) this.activity.getBinding()).contentEdit.setText(editable.subSequence(0, this.activity.getMaxLength()));
            // The cursor is placed at index maxLength, which is the end of the trimmed text, so
            // typing continues from there.
            Selection.setSelection(((MineCareerInputBinding) this.activity.getBinding()).contentEdit.getText(), this.activity.getMaxLength());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
