package viewer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A viewer page's hearing of the page selection, for as long as its lifecycle owner lives: the
 * viewer hands each selection (select: the selected page's holder, or null once it closes) to every
 * live handler; selected keeps the last one.
 */
public abstract class ViewerEventHandler implements DefaultLifecycleObserver {
    private static final List<ViewerEventHandler> live = new CopyOnWriteArrayList<>();
    public static Object selected;

    public ViewerEventHandler(LifecycleOwner lifecycleOwner) {
        live.add(this);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public abstract void onItemSelected(Object value);

    @Override
    public void onDestroy(LifecycleOwner owner) {
        live.remove(this);
    }

    public static void select(Object page) {
        selected = page;
        for (ViewerEventHandler handler : live) {
            handler.onItemSelected(page);
        }
    }
}
