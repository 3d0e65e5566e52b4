/*
 * Hilt base for the create-room page fragment, built like the fragment base: the first attach
 * creates a single context wrapper and then injects once through the component, with injected
 * preventing repeats. getContext returns that wrapper, onGetLayoutInflater returns an inflater
 * cloned around a wrapper, and the FragmentComponentManager behind generatedComponent is created
 * on first use under componentLock.
 */
package roomui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodel.BaseViewModel;

public abstract class HiltPageFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created by ensureContextWrapper on the first attach or getContext call and never replaced
   * afterwards.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set alongside contextWrapper from isFragmentGetContextFixDisabled; if false, getContext yields
   * null whenever the fragment lacks a context, and if true it keeps handing out the wrapper.
   */
  public boolean isRtl;

  /**
   * Marked volatile so the double-checked creation in generatedComponent() hands a fully built
   * manager to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Needed because the Context overload of onAttach can, through its super call, also invoke the
   * Activity overload during a single attach; only the first one to run injects.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      // Rechecking under the lock means two threads racing past the first null check still create
      // only one manager.
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !this.isRtl) {
      return null;
    }
    this.ensureContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      RoomPageEntryPoint entryPoint = (RoomPageEntryPoint) this.generatedComponent();
      // the cast checks that this is the fragment the entry point injects
      CreateRoomPageFragment injectFragment = (CreateRoomPageFragment) this;
      entryPoint.injectCreateRoomPageFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      // Uses super.getContext() because this class's getContext calls ensureContextWrapper and
      // would recurse.
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      this.isRtl = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      RoomPageEntryPoint entryPoint = (RoomPageEntryPoint) this.generatedComponent();
      // the cast checks that this is the fragment the entry point injects
      CreateRoomPageFragment injectFragment = (CreateRoomPageFragment) this;
      entryPoint.injectCreateRoomPageFragment();
    }
  }
}
