/*
 * Base class for the Hilt-injected relationship activity. The constructor registers a
 * RelationContextListener, which triggers a single injection once a context is available.
 * generatedComponent creates the activity component lazily with double-checked locking. Hilt wraps
 * the default view model factory so injected view models can be created.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModelType;

public abstract class BaseRelationActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingActivity<VB, VM> implements GeneratedComponentManager {

    /**
     * Volatile, so a manager published by one thread is fully visible to the unlocked check of
     * another.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    /**
     * Stays false until the context listener injects. After that it blocks any repeat injection.
     */
    public boolean injected;

    public BaseRelationActivity() {

        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new RelationContextListener(this));
    }

    @Override
    public final Object generatedComponent() {

        // The fast path skips the lock once the manager exists. The inner check covers a race
        // between two first callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
