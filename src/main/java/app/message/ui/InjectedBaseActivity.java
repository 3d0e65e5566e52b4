/*
 * Base activity for Hilt injection. It lazily creates one ActivityComponentManager per instance
 * and exposes it through generatedComponent. The context listener added in the constructor
 * triggers injection.
 */
package app.message.ui;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseMvvmActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModelType;

public abstract class InjectedBaseActivity<VB extends ViewBinding, VM extends BaseViewModelType>
        extends BaseMvvmActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by InjectionContextListener so that injection runs only once per activity instance.
     */
    public boolean injected = false;

    public InjectedBaseActivity() {
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with a volatile field and a lock, so concurrent callers create
        // only one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so default ViewModel lookups go
        // through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
