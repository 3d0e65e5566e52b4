/*
 * Base activity that offers the same lazy Hilt component and view model factory as
 * HiltComponentActivity. The difference is its constructor, which registers
 * SetWalletPasswordContextListener; that listener injects the activity as a
 * SetWalletPasswordActivity. generatedComponent builds the component manager only once, with
 * double-checked locking over componentLock.
 */
package settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseViewBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModelType;

public abstract class HiltFragmentActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseViewBindingActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Marked volatile so that a manager built by one thread is fully visible to threads reading it
     * without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the context listener so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public HiltFragmentActivity() {
        // Registered in the constructor so the listener is in place before the activity is
        // created.
        addOnContextAvailableListener(new SetWalletPasswordContextListener(this));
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
        // Wraps the inherited factory so Hilt view models can be created; other view models still
        // use it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
