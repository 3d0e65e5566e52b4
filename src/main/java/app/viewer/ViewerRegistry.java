package app.viewer;
import kotlinx.coroutines.BuildersKt;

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

    public static Object runInBackground(kotlin.jvm.functions.Function0 block, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return BuildersKt.withContext(continuation, cm.g_2.b, new z0_2(block, null));
    }
}
