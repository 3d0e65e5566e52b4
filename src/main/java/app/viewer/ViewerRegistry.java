/*
 * Process-wide static slots for the viewer's collaborators and an enabled flag, which start out
 * null and false.
 */
package app.viewer;
import kotlinx.coroutines.BuildersKt;


public final class ViewerRegistry {
    public static boolean enabled;

    public static ItemBinder binder;

    public static PhotoSource photoSource;

    public static com.github.iielse.imageviewer.core.Transformer transformer;

    public static ViewerCallback callback;

    public static ViewerOverlay overlay;

    public static ViewerListener listener;

    /**
     * Runs block through runInterruptible with an empty context, so it stays on the caller's
     * dispatcher and cancelling the coroutine interrupts the thread that runs it.
     */
    public static Object runInBackground(kotlin.jvm.functions.Function0 block, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return kotlinx.coroutines.InterruptibleKt.runInterruptible(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block, continuation);
    }
}
