package app.viewer;

import vm.z0_2;

/**
 * Process-wide static state: fields stay null, and enabled stays false, until some caller assigns
 * them.
 */
public final class ViewerRegistry {
    public static boolean enabled;

    public static ItemBinder binder;

    public static PhotoSource photoSource;

    public static ViewerTransformer transformer;

    public static ViewerCallback callback;

    public static ViewerOverlay overlay;

    public static ViewerListener listener;

    public static Object runInBackground(lm.a_2 block, em.c_2 continuation) {
        return oj.h_2.c(continuation, cm.g_2.b, new z0_2(block, null));
    }
}
