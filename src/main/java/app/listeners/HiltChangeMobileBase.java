/*
 * Base activity that wires Hilt into an MVVM screen. The constructor registers a
 * ChangeMobileInjector, which gets the component from generatedComponent() and injects once, when
 * the context first becomes available. The component manager is built lazily and then reused, and
 * the view-model factory is wrapped so Hilt can supply view models.
 */
package app.listeners;

public abstract class HiltChangeMobileBase<VB extends androidx.viewbinding.ViewBinding, VM extends viewmodel.BaseViewModelType> extends app.ui2.BaseMvvmActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Volatile so that, with the double-checked creation, other threads see a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final java.lang.Object componentLock = new Object();
    /**
     * Shared with ChangeMobileInjector, which sets it to stop a second injection.
     */
    public boolean injected = false;
    public HiltChangeMobileBase() {
        super();
        this.addOnContextAvailableListener(new ChangeMobileInjector(this));
    }
    // Creates the component manager lazily, once.
    @Override
    public final java.lang.Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
        if (this.componentManager == null) { synchronized (this.componentLock) { if (this.componentManager == null) { this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this); } } }
        return this.componentManager.generatedComponent();
    }
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Hilt's activity factory wraps the superclass's default factory instead of replacing
            // it.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
}
