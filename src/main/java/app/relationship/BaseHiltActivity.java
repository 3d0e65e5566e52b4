/*
 * Base activity that gives its subclass Hilt injection. The constructor registers an
 * ActivityContextListener, which injects through the component returned by generatedComponent.
 * That component comes from an ActivityComponentManager created lazily under componentLock. The
 * default view-model factory is wrapped so view models from the component can be built.
 */
package app.relationship;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.BaseViewModelType;

public abstract class BaseHiltActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   /**
    * Set by ActivityContextListener on the first context-available callback and checked there to
    * skip later ones.
    */
   public boolean injected = false;

   public BaseHiltActivity() {
      this.componentLock = new Object();
      // Registered in the constructor so it is in place before the context-available event fires
      // during creation.
      this.addOnContextAvailableListener(new ActivityContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: at most one manager is created even if calls race, and later calls
      // skip the lock.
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
      // Wraps the inherited factory so view models supplied by the component can be created.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
