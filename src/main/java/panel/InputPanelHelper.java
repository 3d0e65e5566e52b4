package panel;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * The world chat's input: after a send, reset() takes the focus off the field and closes the
 * keyboard.
 */
public final class InputPanelHelper {
    public final Panel panel;

    public InputPanelHelper(EditText input) {
        this.panel = new Panel(input);
    }

    public static final class Panel {
        private final EditText input;

        Panel(EditText input) {
            this.input = input;
        }

        public void reset() {
            input.clearFocus();
            KeyboardUtils.hideSoftInput(input);
        }
    }
}
