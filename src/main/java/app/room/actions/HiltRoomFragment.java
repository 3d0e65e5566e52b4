/*
 * Base for room fragments that supplies Hilt's per-fragment component, a wrapped Context and
 * Hilt's view-model factory, and runs a hook once on attach. The component manager is created
 * lazily under a lock, and the context wrapper is made once, on first need. Both attach overloads
 * share the injected flag, so the hook runs a single time per instance. Subclasses must be
 * RoomBaseFragment instances, because the hook path casts this to one.
 */
package app.room.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import app.ui2.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodel.BaseViewModelType;

public abstract class HiltRoomFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModelType> extends BaseBindingFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    public final Object componentLock = new Object();
    /**
     * volatile lets the unlocked first check in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public boolean hasContextWrapperFlag;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the second test inside the lock stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the flag false, getContext returns null, as a detached Fragment
        // would. Otherwise the Hilt wrapper is returned, created on demand.
        if (super.getContext() == null && !this.hasContextWrapperFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the fragment's default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = false;
        // The check passes when no wrapper exists yet, or when the existing wrapper still resolves
        // to this activity. A reattach to a different activity fails checkState with
        // IllegalStateException.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            z = true;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // In AndroidX, onAttach(Context) also calls onAttach(Activity) when a host activity
        // exists, so both overloads can run for one attach. The flag leaves the hook to whichever
        // runs first.
        if (this.injected) {
            return;
        }
        // Inject only once per fragment instance.
        this.injected = true;
        // The generated component must implement RoomListener, and onRoomChanged is called on it
        // only this once.
        RoomListener roomListener = (RoomListener) generatedComponent();
        // this must be a RoomBaseFragment, or this cast throws ClassCastException.
        RoomBaseFragment roomBaseFragment = (RoomBaseFragment) this;
        roomListener.onRoomChanged();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped around this fragment, so
        // view-level Hilt lookups reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext is called instead of the override, so this does not recurse back
            // into ensureContextWrapper.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed once from the host context, at the same time the wrapper is
            // created.
            this.hasContextWrapperFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // Inject only once per fragment instance.
        this.injected = true;
        RoomListener roomListener = (RoomListener) generatedComponent();
        RoomBaseFragment roomBaseFragment = (RoomBaseFragment) this;
        roomListener.onRoomChanged();
    }
}
