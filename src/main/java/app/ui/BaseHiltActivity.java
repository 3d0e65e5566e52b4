/*
 * Base class for Hilt-injected binding activities. The constructor registers a
 * FirstLoginContextListener, which injects once as soon as a context is available.
 * generatedComponent builds the Hilt activity component lazily on first request. The default view
 * model factory is wrapped by Hilt so that injected view models can be created.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModelType;

public abstract class BaseHiltActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingActivity<VB, VM> implements GeneratedComponentManager {

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    /**
     * The context listener sets this to true before injecting, so injection runs at most once per
     * instance.
     */
    public boolean injected;

    public BaseHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new FirstLoginContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        Object obj;
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        obj = this.componentManager.generatedComponent();
        return obj;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
