/*
 * Base list fragment that adds Hilt injection to a view-binding fragment. It creates the component
 * manager on demand and wraps the host context for getContext and for the inflater. It supplies
 * Hilt's view-model factory. On the first attach it casts the component to Injectable and calls
 * inject. The injected flag is shared by both onAttach overloads, so inject runs at most once per
 * instance.
 */
package app.square;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModelType;

public abstract class HiltBaseListFragment<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager created under the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltBaseListFragment() {
        super();
    }

    /**
     * 实现{@link GeneratedComponent}接口
     *
     * @return 获取依赖注入组件
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked check avoids locking once the manager exists, and the
        // locked check keeps creation to one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only when there is no host context and the fix flag left
        // contextAvailable false; otherwise the wrapper is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    /**
     * 设置依赖注入ViewModel的Factory类
     *
     * @return {@link ViewModelProvider.Factory}
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory decorates the default one, so injected and plain view models can both be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid = true;
        // A second attach is accepted only when the existing wrapper's activity is the same
        // instance.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The generated component must implement Injectable, or the cast throws
            // ClassCastException.
            Injectable component = (Injectable) generatedComponent();
            // 确认当前实例是注入目标类型
            SquareRecommendFragment fragment = (SquareRecommendFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a new FragmentContextWrapper, so inflated views can reach the
        // fragment's Hilt components.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * 如果需要ContextWrapper则创建一个ContextWrapper
     */
    public final void initContextWrapper() {
        // Created once from the host context; contextAvailable records the context-fix flag at
        // that first call.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // Unlike the Activity overload, there is no same-activity check here; the injected flag
        // still limits inject to one call.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            Injectable component = (Injectable) generatedComponent();
            // 确认当前实例是注入目标类型
            SquareRecommendFragment fragment = (SquareRecommendFragment) this;
            component.inject();
        }
    }


}
