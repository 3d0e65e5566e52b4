// Stand-in for androidx.viewbinding:viewbinding (not served by any registry here): the one
// interface that hand-written and generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

/** A binding object that owns an inflated layout; getRoot() is the layout's outermost view. */
public interface ViewBinding {
    View getRoot();
}
