/*
 * Shows a room's manager list with paging. The room id comes from the launching intent, and the
 * view model comes from a ViewModelLazy whose factory is the Hilt-wrapped default factory.
 * refreshData starts the first page load, while setupView prepares the title bar, status bar and
 * list. Results reach the screen through LiveData: each list is appended to the adapter, a refresh
 * event clears the adapter and reloads from page 0, and a flag turns paging on or off. The loading
 * dialog shown in setupView is dismissed when a list arrives.
 */
package com.star.cosmo.room.ui.manager;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import adapter.ManagerListAdapter;

import binding.ManagerSettingBinding;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.TitleBarView;
import com.star.cosmo.room.bean.ManagerSettingEntity;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui2.BaseBindingActivity;
import guild.FunctionObserver;
import manager.LoadManagersBlock;
import manager.ManagerItemClickListener;
import manager.ManagerLoadMoreListener;

import views.ViewUtils;


/**
 * Path string under which the router opens this activity.
 */
@Route(path = "/module_room/ManagerSettingActivity")
public final class ManagerSettingActivity extends BaseBindingActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * One adapter serves the activity's whole life; lists are appended to it, and it is cleared
     * only on refresh events.
     */
    public final ManagerListAdapter adapter = new ManagerListAdapter();
    /**
     * Reads the intent extra on the first getRoomId call and caches it.
     */
    public final Lazy roomIdLazy = LazyKt.lazy(new RoomIdProvider());
    /**
     * Assigned in the constructor; the view model itself is created on the first getViewModel
     * call.
     */
    public final ViewModelLazy viewModelLazy;

    @Override
    public ViewBinding inflateBinding() {
        // Inflated with no parent; the root LinearLayout is the whole layout.
        View view = getLayoutInflater().inflate(R.layout.room_activity_manger_setting, null, false);
        // id tracks the view being looked up, so the exception names the first missing one: if
        // rv_list is absent it stays rv_list, and if only title_bar is absent it becomes
        // title_bar.
        int id = R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
        if (recyclerView != null) {
            id = R.id.title_bar;
            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar);
            if (titleBarView != null) {
                return new ManagerSettingBinding((LinearLayout) view, recyclerView, titleBarView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void observeData() {
        // The observers are bound to this activity, so they deliver only while it is started and
        // are removed when it is destroyed.
        LiveData managerList = getViewModel().managerList;
        managerList.observe(this, new FunctionObserver(new ManagerListObserver()));
        LiveData refreshEvent = getViewModel().refreshEvent;
        refreshEvent.observe(this, new FunctionObserver(new RefreshObserver()));
        LiveData loadMoreEnabled = getViewModel().loadMoreEnabled;
        loadMoreEnabled.observe(this, new FunctionObserver(new LoadMoreObserver()));
    }

    @Override
    public void refreshData() {
        ManagerSettingViewModel viewModel = getViewModel();
        int roomId = getRoomId();
        // The page counter goes back to 0 before the load starts, so loading begins from page 0.
        viewModel.pageNum = 0;
        // Runs in the view model's scope, so the load outlives a configuration change and is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadManagersBlock(viewModel, roomId, null));
    }

    @Override
    public void setupView(ViewBinding viewBinding) {
        ManagerSettingBinding managerSettingBinding = (ManagerSettingBinding) viewBinding;
        Intrinsics.checkNotNullParameter(managerSettingBinding, "<this>");
        // Dismissed by ManagerListObserver when a non-null list arrives; if none arrives, it stays
        // up.
        getLoadingDialog().show();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarColor(R.color.common_FFF6F6F6);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        // init applies the three settings above; they take effect only after this call.
        immersionBar.init();
        String string = getString(R.string.room_manger);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.room_manger)");
        TitleBarView titleBarView = managerSettingBinding.titleBar;
        titleBarView.setTitle(string);
        titleBarView.setTitleColor(getResources().getColor(R.color.common_ff212121));
        // The menu is hidden, so only the title and back button show.
        ViewUtils.setVisible(titleBarView.getMenu(), false);
        titleBarView.setBackButton(R.mipmap.common_back_icon);
        RecyclerView recyclerView = managerSettingBinding.rvList;
        ManagerListAdapter managerListAdapter = this.adapter;
        recyclerView.setAdapter(managerListAdapter);
        managerListAdapter.getLoadMoreModule().setOnLoadMoreListener(new ManagerLoadMoreListener(this, 0));
        // Paging starts off and is switched on only when loadMoreEnabled emits true.
        managerListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        managerListAdapter.setOnItemChildClickListener(new ManagerItemClickListener(this));
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /** The activity's component, which gives the view model its repository (Hilt's @AndroidEntryPoint base did this). */
    @Override
    public Object generatedComponent() {
        // Created on first use and then reused, so every call returns the same component.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultFactory calls this method, so ManagerSettingViewModel is built by Hilt's factory,
        // with the framework's default factory passed in as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final int getRoomId() {
        // The first call runs RoomIdProvider; later calls reuse the cached value.
        return ((Number) this.roomIdLazy.getValue()).intValue();
    }

    public final ManagerSettingViewModel getViewModel() {
        // The first call builds the view model through the store, factory and extras given in the
        // constructor; later calls return the same instance.
        return (ManagerSettingViewModel) this.viewModelLazy.getValue();
    }

    public final class RoomIdProvider extends Lambda<Integer> implements Function0<Integer> {
        public RoomIdProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            // A missing extra gives room id 0.
            return Integer.valueOf(ManagerSettingActivity.this.getIntent().getIntExtra("extraRoomID", 0));
        }
    }

    public final class ManagerListObserver extends Lambda<Unit> implements Function1<List<? extends ManagerSettingEntity>, Unit> {
        public ManagerListObserver() {
            super(1);
        }

        @Override
        public Unit invoke(List<? extends ManagerSettingEntity> list) {
            handle((List<ManagerSettingEntity>) list);
            return Unit.INSTANCE;
        }

        public final void handle(List<ManagerSettingEntity> list) {
            // A null value is ignored; any list, even an empty one, ends the loading state and is
            // appended after the existing rows.
            if (list != null) {
                ManagerSettingActivity managerSettingActivity = ManagerSettingActivity.this;
                int defaultValue = ManagerSettingActivity.DEFAULT_VALUE;
                managerSettingActivity.getLoadingDialog().dismiss();
                ManagerListAdapter managerListAdapter = managerSettingActivity.adapter;
                // Marks the current page request as done, so the next scroll to the end can
                // request another page.
                managerListAdapter.getLoadMoreModule().loadMoreComplete();
                managerListAdapter.addData((Collection) list);
            }
        }
    }

    public final class RefreshObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public RefreshObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            handle(bool);
            return Unit.INSTANCE;
        }

        public final void handle(Boolean bool) {
            // Both true and false trigger a reload; only null is ignored.
            if (bool != null) {
                ManagerSettingActivity managerSettingActivity = ManagerSettingActivity.this;
                ManagerSettingViewModel viewModel = managerSettingActivity.getViewModel();
                int roomId = managerSettingActivity.getRoomId();
                // Same reset-and-launch steps as refreshData, starting again from page 0.
                viewModel.pageNum = 0;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadManagersBlock(viewModel, roomId, null));
                // Old rows are cleared and redrawn, so the reloaded pages replace them instead of
                // being appended after them.
                managerSettingActivity.adapter.getData().clear();
                managerSettingActivity.adapter.notifyDataSetChanged();
            }
        }
    }

    public final class LoadMoreObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public LoadMoreObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            handle(bool);
            return Unit.INSTANCE;
        }

        public final void handle(Boolean bool) {
            if (bool != null) {
                ManagerSettingActivity managerSettingActivity = ManagerSettingActivity.this;
                // The same flag drives both calls; a null value changes nothing.
                managerSettingActivity.adapter.getLoadMoreModule().setEnableLoadMore(bool);
                managerSettingActivity.adapter.getLoadMoreModule().loadMoreEnd(bool);
            }
        }
    }

    public ManagerSettingActivity() {
        DefaultFactory defaultFactory = new DefaultFactory(this);
        // Nothing is created here; the providers run only when getViewModel first reads the lazy
        // value.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ManagerSettingViewModel.class), new ViewModelStoreProvider(this), defaultFactory, new CreationExtrasProvider(this));
    }
}
