/*
 * Stand-in for what Hilt's generated fragment bases do from inside this package: make the
 * fragment context wrapper, whose constructors are package-private in hilt-android.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ContextWrappers {
    private ContextWrappers() {
    }

    public static ViewComponentManager.FragmentContextWrapper create(Context base, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(base, fragment);
    }

    public static ViewComponentManager.FragmentContextWrapper create(LayoutInflater inflater, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(inflater, fragment);
    }
}
