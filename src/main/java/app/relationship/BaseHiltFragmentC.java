/*
 * Base fragment that gives its subclass Hilt injection. Attaching wraps the host context once and
 * fetches the component from a lazily created FragmentComponentManager. It casts the component to
 * VisitorFragmentComponent and calls injectFragment a single time, guarded by injected. getContext
 * and onGetLayoutInflater expose wrapped contexts tied to that component, and the default
 * view-model factory is wrapped so component-provided view models resolve.
 */
package app.relationship;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodel.BaseViewModelType;

public abstract class BaseHiltFragmentC<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Stays null until the first attach or getContext call, then is reused.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Captured when the wrapper is built; when true, getContext returns the wrapper even while the
    * framework context is null.
    */
   public boolean disableGetContextFix;
   /**
    * Guards injectFragment so it runs once across both onAttach overloads.
    */
   public boolean injected;

   public BaseHiltFragmentC() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void initContextWrapper() {
      // The wrapper and the flag are set together from the framework context, and only on the
      // first call.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on componentLock creates the manager at most once; later calls take
      // the fast path.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Detached fragments report null here unless the fix is disabled.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory so view models supplied by the component can be created.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Throws with the given message if the fragment was already wrapped for another activity and
      // is now attached to a different one.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         VisitorFragmentComponent component = (VisitorFragmentComponent) this.generatedComponent();
         // The cast requires the concrete subclass to be a VisitorFragment.
         VisitorFragment fragment = (VisitorFragment) this;
         component.injectFragment();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // Same one-time injection as the Activity overload; whichever runs first does the work.
      if (!this.injected) {
         this.injected = true;
         VisitorFragmentComponent component = (VisitorFragmentComponent) this.generatedComponent();
         VisitorFragment fragment = (VisitorFragment) this;
         component.injectFragment();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Returns a clone of the inflater bound to a component-aware context, so layouts inflated by
      // this fragment see its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
