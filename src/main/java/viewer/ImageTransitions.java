/*
 * Registry that maps image views to item ids, so a viewer can find the view showing a given item.
 * TransitionBinder.bind records a view and removes it again when the view leaves its window, and
 * findViewByTransition scans the map for an id. The map is static, so all instances share one
 * registry.
 */
package viewer;

import android.view.View;
import android.widget.ImageView;

import app.viewer.TransitionLookup;

import util.FeatureCheck;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;

public final class ImageTransitions implements TransitionLookup {

    // Maps each attached image view to the id of the item it shows
    public static final HashMap<ImageView, Long> transitions = new HashMap<ImageView, Long>();

    public static final class TransitionBinder {

        /**
         * Throws IllegalArgumentException when FeatureCheck fails, before anything is registered.
         */
        public static void bind(long itemId, final ImageView target) {
            if (!FeatureCheck.isSatisfied()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Each bind adds its own listener, and each listener removes both the entry and itself
            // on the first detach.
            target.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public final void onViewAttachedToWindow(View v) {
                    Intrinsics.checkNotNullParameter(v, "p0");
                }

                @Override
                public final void onViewDetachedFromWindow(View v) {
                    Intrinsics.checkNotNullParameter(v, "p0");
                    transitions.remove(target);
                    target.removeOnAttachStateChangeListener(this);
                }
            });
            // The entry is added at bind time, whether or not the view is attached, and only a
            // detach removes it. A repeat bind of the same view replaces its id.
            transitions.put(target, Long.valueOf(itemId));
        }
    }

    @Override
    public final ImageView findViewByTransition(long id) {
        // Stays null when no view holds the id.
        ImageView target = null;
        Iterable<ImageView> iterable = (Iterable)(transitions.keySet());
        Iterator<ImageView> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ImageView target1 = (ImageView)(iterator.next());
            Long transitionId = transitions.get(target1);
            // Linear scan; if several views share the id, the first one in HashMap iteration order
            // wins.
            if (transitionId == null || transitionId.longValue() != id) {
                continue;
            }
            target = target1;
            break;
        }
        return target;
    }
}
