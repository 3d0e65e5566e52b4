package roomui;

import androidx.lifecycle.e1_2;

import base.BaseBindingActivity;
import viewmodel.BaseViewModel;

/**
 * Activity base that creates its component lazily, guarded by a lock.
 */
public abstract class HiltActivityBase<VB extends f2.a_2, VM extends BaseViewModel> extends BaseBindingActivity<VB, VM> implements wk.b_2 {
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltActivityBase() {
    // Registered in the constructor so the listener is in place before the activity gets its
    // context.
    this.addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
  }

  @Override
  public final Object b() {
    // Double-checked: the lock is only taken while the manager is still missing, and creation
    // happens once.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return this.componentManager.b();
  }

  @Override
  public final e1_2.b_2 getDefaultViewModelProviderFactory() {
    return uk.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
