/*
 * Connects a binding fragment to Hilt through LevelFragmentAltComponent. Attaching wraps the base
 * context once, rejects a switch to a different host activity, and injects members once. From then
 * on, getContext and the layout inflater return the wrapper, so lookups and inflated views resolve
 * fragment bindings. The component manager is built lazily under a lock, and Hilt's fragment
 * factory wraps the default view model factory.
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

public abstract class HiltFragmentBaseAlt<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingFragment<VB, VM> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from Hilt's getContext fix flag; when the fix is disabled, getContext keeps returning
     * the wrapper even after the fragment loses its own context.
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
        // Null is returned only while the fragment is detached and the fix is enabled; every other
        // call gets the wrapper, which is built on first use.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the Hilt wrapper as their context, so any view
        // injection resolves against this fragment's component.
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
        // A wrapper built for another activity signals reattachment to a new host, and the check
        // then throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Members are injected only on the first attach.
        if (!injected) {
            injected = true;
            ((LevelFragmentAltComponent) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Under AndroidX, onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so this flag keeps the two overloads from injecting twice.
        if (!injected) {
            injected = true;
            ((LevelFragmentAltComponent) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }


}
