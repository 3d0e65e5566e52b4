/*
 * Connects a binding activity to Hilt. The constructor registers an injector that runs once a
 * context is available, the component manager is built lazily on first request, and view models
 * default to Hilt's factory wrapped around the superclass one.
 */
package app.ui.level;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui2.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModelType;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent hands a fully built manager to
     * other threads, while componentLock makes sure it is created once.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Whether this activity has injected members
     */
    public boolean injected = false;

    public HiltActivityBase() {
        super();
        addOnContextAvailableListener(new LevelActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
    }

}
