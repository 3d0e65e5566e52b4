package helper;

import android.app.Activity;

/** What happens to the screen on top when the voice room can't be entered: it is closed. */
public final class ActivityHandler {
    private ActivityHandler() {
    }

    public static void handle(Activity activity) {
        activity.finish();
    }
}
