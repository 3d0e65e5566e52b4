/*
 * Binding-activity base with the same Hilt wiring as HiltBaseActivity, but its constructor
 * registers ReportInjectListener instead. generatedComponent builds one ActivityComponentManager
 * under componentLock on first use, and the default view model factory is wrapped by Hilt's
 * activity factory.
 */
package app.ui2;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModelType;

public abstract class HiltBaseBindingActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingActivity<VB, VM> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ReportInjectListener before injecting, so a second context-available event does not
     * inject again.
     */
    public boolean injected = false;

    public HiltBaseBindingActivity() {
        addOnContextAvailableListener(new ReportInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two racing threads cannot each create a manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
