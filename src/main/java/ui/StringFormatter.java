package ui;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window helper of the dialogs: paints a dialog window's background one colour (0 = transparent),
 * so the layout's own shape shows.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static void applyToWindow(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
