package input;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/** A tap on an input field: focus it and open the keyboard. */
public final class InputHelper {
    private InputHelper() {
    }

    public static void onInputClick(View field) {
        field.requestFocus();
        KeyboardUtils.showSoftInput(field);
    }
}
