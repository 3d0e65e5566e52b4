/*
 * Base for Hilt-injected comment screens. It owns a lazily built activity component manager and
 * puts Hilt's view model factory in front of the default one. At construction it registers a
 * CommentActivityInjector, which on context availability reads and sets the injected flag and
 * calls generatedComponent to perform injection.
 */
package app.square;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModelType;

public abstract class BaseHiltCommentActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Guards the one-time creation of componentManager; it is final so every thread locks the same
     * object.
     */
    public final Object componentLock;
    /**
     * Volatile so a manager published inside the lock is fully visible to threads taking the
     * unlocked fast path.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Set by the injector so injection happens at most once per activity instance.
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
        // Hilt wraps the superclass factory, so view models are built with injected dependencies
        // while the default factory stays as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseHiltCommentActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection runs before the activity's own onCreate logic
        // needs its dependencies.
        addOnContextAvailableListener(new CommentActivityInjector(this));
    }
}
