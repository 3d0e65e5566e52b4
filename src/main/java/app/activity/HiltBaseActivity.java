/*
 * Adds Hilt dependency injection to BaseActivity. The constructor registers a HiltInjectListener,
 * which injects once a context becomes available. generatedComponent lazily creates one
 * ActivityComponentManager that every later caller shares. The default ViewModel factory is
 * wrapped by Hilt's activity factory, so Hilt-provided view models can be resolved.
 */
package app.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import viewmodel.BaseViewModelType;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity<VB extends ViewBinding,VM extends BaseViewModelType> extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * HiltInjectListener reads and sets this flag, so a second context-available callback does not
     * inject again.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new HiltInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the unlocked read skips the lock once the
        // manager exists, and the second check stops two racing threads from each creating a
        // manager.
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
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
