// Stand-in for androidx.databinding's ViewDataBinding (data binding runtime, not served by any
// registry here). It holds a layout's root, gathers the layout's views by tag and id for the
// generated bindings, and runs a binding's pending pass on the main looper after a rebind request.
// The app's decompiled bindings call some members by their shrunk names (d, e, a, b), so those are
// kept as aliases next to the library's names.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {

    /**
     * Root view to binding, so DataBindingUtil.bind can hand back a view's existing binding. Both
     * sides are weak: a binding holds its root, so a strong value would keep every root alive.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> BOUND_ROOTS = new WeakHashMap<>();

    private static volatile Handler mainHandler;

    private final View root;

    /** The root view under the shrunk field name the decompiled callers read ({@code binding.e}). */
    public final View e;

    private boolean rebindPending;

    private final Runnable rebindTask = this::executePendingBindings;

    /**
     * Argument order as the app's bindings call it. localFieldCount is the number of observable
     * fields a binding watches and bindingComponent supplies binding adapters; the app's layouts
     * bind no expressions, so neither is needed here.
     */
    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.root = root;
        this.e = root;
        if (root != null) {
            synchronized (BOUND_ROOTS) {
                BOUND_ROOTS.put(root, new WeakReference<>(this));
            }
        }
    }

    static ViewDataBinding bindingOf(View root) {
        synchronized (BOUND_ROOTS) {
            WeakReference<ViewDataBinding> ref = BOUND_ROOTS.get(root);
            return ref == null ? null : ref.get();
        }
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Writes the bound values into the views. Bindings override this or its alias a(). */
    protected void executeBindings() {
        a();
    }

    /** True while some bound value has not been written to the views yet. */
    public boolean hasPendingBindings() {
        return b();
    }

    /** Shrunk name of executeBindings() that some decompiled bindings override instead. */
    protected void a() {
    }

    /** Shrunk name of hasPendingBindings() that some decompiled bindings override instead. */
    protected boolean b() {
        return false;
    }

    /** Runs the pending binding pass now, if there is one. */
    public void executePendingBindings() {
        synchronized (this) {
            rebindPending = false;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacks(rebindTask);
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one binding pass on the main looper; repeated requests before it runs merge. */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        synchronized (ViewDataBinding.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(rebindTask);
    }

    /** Shrunk name of requestRebind() used by some decompiled bindings. */
    protected void e() {
        requestRebind();
    }

    /**
     * Gathers the layout's views into an array of numBindings slots (the library's mapBindings,
     * without included layouts, under the shrunk name the bindings call). A view goes to the slot
     * named by its tag ("layout/name_N" on the root, "binding_N" below it) or else to the slot that
     * viewsWithIds gives for its id. The root takes slot 0 when nothing else names its slot.
     */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return d(root, numBindings, viewsWithIds);
    }

    /** Shrunk name of mapBindings(). */
    protected static Object[] d(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collectViews(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void collectViews(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith("binding_")) {
                index = parseIndex(text, "binding_".length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index < 0 && isRoot) {
            index = 0;
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException ex) {
            return -1;
        }
    }
}
