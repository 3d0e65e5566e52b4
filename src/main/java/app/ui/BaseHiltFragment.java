/*
 * Base class for Hilt-injected binding fragments. On attach it lazily wraps the host context in a
 * FragmentContextWrapper, then injects once through the fragment component, which is created under
 * a lock on first request. getContext and onGetLayoutInflater hand out Hilt's wrapper, so lookups
 * and inflated views go through the fragment's component. The view model factory is wrapped so
 * injected view models can be built. Both onAttach overloads share the injected flag, so whichever
 * runs first does the injection.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import contextutil.ContextRtlUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModelType;

public abstract class BaseHiltFragment<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingFragment<VB, VM> implements GeneratedComponentManager {

    /**
     * Created once by initContext around the first context seen. Later calls reuse it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasContext;

    /**
     * Volatile for the double-checked creation in getComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    /**
     * Shared by both onAttach overloads, so the fragment is injected at most once.
     */
    public boolean injected;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object getComponent() {
        Object obj;
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        obj = this.componentManager.generatedComponent();
        return obj;
    }

    @Override
    public final Context getContext() {
        // Once the fragment has a context, this returns the Hilt wrapper instead of the raw
        // context. Before attach, with hasContext false, it returns null, as the framework method
        // does.
        if (super.getContext() != null || this.hasContext) {
            initContext();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // z stays true only on the first attach, when no wrapper exists yet. In that case the
        // same-activity check below is skipped.
        boolean z = true;
        if (wrapper != null) {
            z = false;
        }
        // On a later attach, the wrapper's activity must be the new activity. Otherwise checkState
        // throws IllegalStateException with this message.
        Preconditions.checkState(z || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            // The flag is set before injecting, so the other onAttach overload or a repeated
            // attach does not inject a second time.
            this.injected = true;
            PersonalHomeFragmentEntry entry = (PersonalHomeFragmentEntry) getComponent();
            PersonalHomeFragment fragment = (PersonalHomeFragment) this;
            entry.injectPersonalHomeFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a FragmentContextWrapper gives every view inflated by this
        // fragment the wrapper as its context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        // Built only once, so the first context is kept for the fragment's lifetime.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasContext = ContextRtlUtils.isRtl(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Does the same as the Activity overload, except that it skips the same-activity check.
        initContext();
        if (!this.injected) {
            this.injected = true;
            PersonalHomeFragmentEntry entry = (PersonalHomeFragmentEntry) getComponent();
            PersonalHomeFragment fragment = (PersonalHomeFragment) this;
            entry.injectPersonalHomeFragment();
        }
    }
}
