/*
 * Hilt base for binding activities: the constructor registers a listener that runs once a context
 * is available, generatedComponent lazily builds one ActivityComponentManager per activity, and
 * view models get Hilt's factory wrapped around the default one.
 */
package roomui;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingActivity;
import viewmodel.BaseViewModel;

public abstract class HiltActivityBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the unlocked first check in generatedComponent never sees a partly built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltActivityBase() {
    this.addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
