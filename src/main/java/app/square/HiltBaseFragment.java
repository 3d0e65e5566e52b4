/*
 * Base fragment that adds Hilt injection to a view-binding fragment. It builds one
 * FragmentComponentManager on demand and wraps the host context in a FragmentContextWrapper. It
 * also supplies a Hilt view-model factory and a layout inflater cloned into that wrapper. On the
 * first attach it casts the component to Refreshable and calls refresh. Both onAttach overloads
 * share the injected flag, so refresh runs once whichever overload comes first.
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

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltBaseFragment() {
        super();
    }

    /**
     * 实现{@link GeneratedComponent}接口
     *
     * @return 获取依赖注入组件
     */
    @Override
    public final Object generatedComponent() {
        // The first check runs without the lock. The second runs under componentLock and stops two
        // threads from each building a manager.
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
        // Returns null only while no host context exists and contextAvailable is false. Otherwise
        // callers always get the wrapper, never the raw host context.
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
        // Wraps the default factory so that Hilt view models can be created, while other view
        // models still use the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid = true;
        // An existing wrapper must belong to the same activity; attaching to a different activity
        // fails the precondition.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The generated component must implement Refreshable or this cast throws.
            Refreshable component = (Refreshable) generatedComponent();
            // 确认当前实例是注入目标类型
            SquareFragment fragment = (SquareFragment) this;
            component.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a new context wrapper lets views inflated through it reach the
        // fragment's Hilt components.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * 如果需要ContextWrapper则创建一个ContextWrapper
     */
    /**
     * The first load when the page is shown; pages with nothing to load leave it empty.
     */
    public void onLazyLoad() {
    }

    /**
     * Builds the wrapper from the host context once and records the context-fix flag at that
     * moment; later calls change neither.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // Runs the same one-time refresh as the deprecated overload but skips the same-activity
        // check.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            Refreshable component = (Refreshable) generatedComponent();
            // 确认当前实例是注入目标类型
            SquareFragment fragment = (SquareFragment) this;
            component.refresh();
        }
    }


}
