// Stand-in for androidx.databinding's DataBindingUtil (data binding runtime, not served by any
// registry here). It inflates or takes a layout and asks the app's data binder mapper, loaded by
// name, and the mappers it depends on, for the matching binding; unknown layouts give null.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {

    /** The app's generated mapper; it is loaded by name because it may not be compiled in. */
    private static final String APP_MAPPER = "com.star.cosmo.room.DataBinderMapperImpl";

    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    /** Inflates layoutId and returns its binding, or null when no mapper knows the layout. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean attach = attachToParent && parent != null;
        int before = attach ? parent.getChildCount() : 0;
        View inflated = inflater.inflate(layoutId, parent, attach);
        if (!attach) {
            return bindTo(inflated, layoutId);
        }
        int added = parent.getChildCount() - before;
        if (added == 1) {
            return bindTo(parent.getChildAt(before), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(before + i);
        }
        return bindTo(views, layoutId);
    }

    /** Shrunk name of inflate(inflater, layoutId, parent, false) used by decompiled callers. */
    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return inflate(inflater, layoutId, parent, false);
    }

    /**
     * Returns the binding of an already inflated layout root: its existing binding if it has one,
     * otherwise a new one for the layout its "layout/..." tag names, or null if the tag is unknown.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = ViewDataBinding.bindingOf(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            return null;
        }
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId((String) tag);
            if (layoutId != 0) {
                return bindTo(root, layoutId);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindTo(View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindTo(View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(null, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The app's mapper followed by every mapper it depends on, each class once. */
    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            try {
                Object app = Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
                addWithDependencies((DataBinderMapper) app, found);
            } catch (ReflectiveOperationException | LinkageError | ClassCastException ex) {
                // No app mapper in this build: every layout is unknown.
            }
            mappers = found;
        }
        return mappers;
    }

    private static void addWithDependencies(DataBinderMapper mapper, List<DataBinderMapper> found) {
        for (DataBinderMapper known : found) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        found.add(mapper);
        List<DataBinderMapper> dependencies;
        try {
            dependencies = mapper.collectDependencies();
        } catch (LinkageError ex) {
            // A dependency's mapper class is missing from the class path; skip that module's list.
            return;
        }
        for (DataBinderMapper dependency : dependencies) {
            addWithDependencies(dependency, found);
        }
    }
}
