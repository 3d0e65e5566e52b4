/*
 * Connects a binding fragment to Hilt through LevelFragmentComponent. On attach it builds a
 * context wrapper once, checks that the host activity has not changed, and injects members once.
 * After that, getContext and the layout inflater hand out that wrapper, so lookups and inflated
 * views see the fragment's bindings. The component manager is created lazily under a lock, and
 * view models default to Hilt's fragment factory.
 */
package app.ui.level;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui2.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModelType;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingFragment<VB, VM> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix is disabled, which lets getContext keep returning the
     * wrapper after the fragment's own context is gone.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix enabled; otherwise the wrapper is built if
        // needed and returned in place of the base context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with the Hilt wrapper as their context, so views that Hilt
        // injects can reach this fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Wraps the base context once so Hilt can resolve fragment bindings from it.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists for a different activity, the fragment was reattached to a
        // new host and the check throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Members are injected only on the first attach.
        if (!injected) {
            injected = true;
            ((LevelFragmentComponent) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // AndroidX's Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts
        // the fragment, so this flag keeps injection to a single run per fragment.
        if (!injected) {
            injected = true;
            ((LevelFragmentComponent) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }


}
