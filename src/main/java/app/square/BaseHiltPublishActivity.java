/*
 * Base for Hilt-injected publish screens, built on the binding activity base. It keeps a component
 * manager that is created on first request under a lock. It also swaps in Hilt's view model
 * factory. The constructor registers a PublishPosterInjector, which uses the injected flag and
 * generatedComponent to inject exactly once when a context becomes available.
 */
package app.square;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModelType;

public abstract class BaseHiltPublishActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * The single monitor for creating componentManager; final so all callers synchronise on the
     * same instance.
     */
    public final Object componentLock;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Flipped to true by the injector before injecting, making later context callbacks no-ops.
     */
    public boolean injected;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseHiltPublishActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registering here, in the constructor, makes injection happen when the context is first
        // available, ahead of onCreate code.
        addOnContextAvailableListener(new PublishPosterInjector(this));
    }
}
