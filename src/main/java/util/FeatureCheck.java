package util;

import android.os.Looper;

/**
 * The precondition of the viewer's transition bookkeeping: it runs on the main thread.
 */
public final class FeatureCheck {
    private FeatureCheck() {
    }

    public static boolean isSatisfied() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
