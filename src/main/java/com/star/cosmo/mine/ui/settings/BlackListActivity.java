/*
 * Shows a paged list of BlackUser entries with pull-to-refresh and load-more. initData puts the
 * state layout into loading and calls loadBlackUsers, which lazily resolves the shared
 * CommonViewModel and launches a request for the current page in the view model's scope. The
 * callback stops any refresh or load-more indicator, switches the state layout, and either
 * replaces the list (page 1) or appends to it. The blackUsers list is handed to the adapter and
 * changed in place, with the matching notify call after each change. The activity also provides a
 * Hilt component and a Hilt-wrapped default factory, which the lazy view model uses.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ui.CommonViewModel;

import app.mine.adapter.BlackUserAdapter;

import layoutbinding.MineBlackListBinding;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.listeners.ToolbarClickListener;

import refresh.BlackListRefreshListener;

import app.ui2.BaseBindingActivity;
import settings.BlackListItemChildClickListener;
import settings.BlackListLoadMoreListener;

import app.ui2.BlackUserListRequest;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/BlackListActivity")
public final class BlackListActivity extends BaseBindingActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

	/**
	 * Resolved on the first getValue call, in loadBlackUsers, from the activity's ViewModelStore,
	 * the factory from getDefaultViewModelProviderFactory below, and the extras owner; later calls
	 * return the same instance.
	 */
	public final ViewModelLazy viewModel;
	/**
	 * Data list of the adapter: a page-1 response clears and refills it, and later pages append to
	 * it.
	 */
	public final ArrayList<BlackUser> blackUsers = new ArrayList<>();
	public final BlackUserAdapter adapter = new BlackUserAdapter();
	public static final int PAGE_START = 0;
	/**
	 * Page number sent with each request and read again when the response arrives, so a change in
	 * between alters how that response is applied.
	 */
	public int page = 1;

	public BlackListActivity() {
		ActivityViewModelFactoryOwner factoryProducer = new ActivityViewModelFactoryOwner(this);
		viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CommonViewModel.class),
				new ActivityViewModelStoreOwner(this), factoryProducer, new BlackListViewModelExtrasOwner(this));
	}

	@Override
	public final ViewBinding inflateBinding() {
		View view = getLayoutInflater().inflate(R.layout.mine_blacklist_activity, null, false);
		// id follows the view being looked up, in the order recyclerView, stateLayout,
		// swipeRefreshLayout, toolbar, so the exception below names the first view that is
		// missing.
		int id = R.id.recyclerView;
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
		if (recyclerView != null) {
			id = R.id.stateLayout;
			StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, R.id.stateLayout);
			if (stateLayout != null) {
				id = R.id.swipeRefreshLayout;
				SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
				if (swipeRefreshLayout != null) {
					id = R.id.toolbar;
					Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
					if (toolbar != null) {
						// The root must be a LinearLayoutCompat, or this cast throws.
						return new MineBlackListBinding((LinearLayoutCompat) view, recyclerView, stateLayout,
								swipeRefreshLayout, toolbar);
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void initView(ViewBinding binding) {
		Intrinsics.checkNotNullParameter(binding, "<this>");
		MineBlackListBinding blackListBinding = (MineBlackListBinding) binding;
		// Dark status bar colour with light icons (statusBarDarkFont false); fitsSystemWindows
		// keeps the content below the status bar.
		ImmersionBar.with(this).statusBarColor((int) R.color.common_033D4E).statusBarDarkFont(false).fitsSystemWindows(true).init();
		Toolbar toolbar = ((MineBlackListBinding) getBinding()).toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
		setSupportActionBar(toolbar);
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
		}
		toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 1));
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		RecyclerView recyclerView = blackListBinding.recyclerView;

		recyclerView.setLayoutManager(layoutManager);

		// The adapter is given blackUsers itself; onSuccessful mutates that list and then calls
		// notifyDataSetChanged or notifyItemRangeInserted.
		this.adapter.setNewInstance(this.blackUsers);
		this.adapter.getLoadMoreModule().setOnLoadMoreListener(new BlackListLoadMoreListener(this));
		recyclerView.setAdapter(this.adapter);

		// Load-more stays off until a first page returns at least 20 entries, which turns it on in
		// onSuccessful.
		this.adapter.getLoadMoreModule().setEnableLoadMore(false);
		SwipeRefreshLayout swipeRefreshLayout = blackListBinding.swipeRefreshLayout;
		swipeRefreshLayout.setOnRefreshListener(new BlackListRefreshListener(this));
		this.adapter.setOnItemChildClickListener(new BlackListItemChildClickListener(this));
	}

	@Override
	public final void initListeners() {
	}

	@Override
	public final void initData() {
		StateLayout stateLayout = ((MineBlackListBinding) getBinding()).stateLayout;
		Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
		// The loading status marks the first load; onFailure shows the error page only while this
		// status holds.
		stateLayout.showLoading();
		loadBlackUsers();
	}

	public final void loadBlackUsers() {
		CommonViewModel commonViewModel = (CommonViewModel) this.viewModel.getValue();
		// Taken before the request, so the page sent is the value at call time.
		int currentPage = this.page;
		LiveRequestCallback callback = new LiveRequestCallback(this) {
			@Override
			public final void onFailure(Throwable throwable) {
				super.onFailure(throwable);
				BlackListActivity activity = BlackListActivity.this;
				// Stops the pull-to-refresh spinner if this request came from a refresh.
				if (((MineBlackListBinding) activity.getBinding()).swipeRefreshLayout.isRefreshing()) {
					((MineBlackListBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
				}
				BlackUserAdapter blackUserAdapter = activity.adapter;
				if (blackUserAdapter.getLoadMoreModule().isLoading()) {
					blackUserAdapter.getLoadMoreModule().loadMoreFail();
				}
				// Only the initial load switches to the error page; a failed refresh or load-more
				// leaves the list as it was shown.
				if (((MineBlackListBinding) activity.getBinding()).stateLayout.getStatus() == Status.LOADING) {
					StateLayout stateLayout = ((MineBlackListBinding) activity.getBinding()).stateLayout;
					stateLayout.showError(null);
				}
			}

			@Override
			public final void onSuccessful(BaseResponse response) {
				List data = (List) response.getData();
				// A null payload is treated as an empty page, so the size and isEmpty checks below
				// cannot throw.
				if (data == null) {
					data = EmptyList.INSTANCE;
				}
				BlackListActivity activity = BlackListActivity.this;
				if (((MineBlackListBinding) activity.getBinding()).swipeRefreshLayout.isRefreshing()) {
					((MineBlackListBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
				}
				BlackUserAdapter blackUserAdapter = activity.adapter;
				if (blackUserAdapter.getLoadMoreModule().isLoading()) {
					blackUserAdapter.getLoadMoreModule().loadMoreComplete();
				}
				// Reads page now, not the value captured when the request started.
				int loadedPage = activity.page;
				ArrayList<BlackUser> users = activity.blackUsers;
				// First page: 20 or more entries enable load-more, 1 to 19 show the content
				// without it, and 0 shows the empty page; in every case the list is cleared before
				// the new entries are added.
				if (loadedPage == 1) {
					if (!data.isEmpty()) {
						// a full page means more entries may follow
						if (data.size() >= 20) {
							blackUserAdapter.getLoadMoreModule().setEnableLoadMore(true);
						}
						StateLayout stateLayout = ((MineBlackListBinding) activity.getBinding()).stateLayout;
						stateLayout.showContent();
					} else {
						StateLayout stateLayout = ((MineBlackListBinding) activity.getBinding()).stateLayout;
						stateLayout.showEmpty();
					}
					users.clear();
				} else if (data.size() < 20) {
					// A later page shorter than 20 ends load-more; a full later page leaves it
					// enabled after loadMoreComplete above.
					blackUserAdapter.getLoadMoreModule().loadMoreEnd(false);
				}
				if (!data.isEmpty()) {
					users.addAll(data);
					if (activity.page == 1) {
						// Page 1 replaced the whole list after clear, so all items are redrawn.
						blackUserAdapter.notifyDataSetChanged();
					} else {
						// Example: with 20 entries shown and a page of 7 arriving, users grows to
						// 27, so the range starts at 27 - 7 = 20 with a count of 7.
						blackUserAdapter.notifyItemRangeInserted(users.size() - data.size(), data.size());
					}
				}
			}
		};
		commonViewModel.getClass();
		// Runs in viewModelScope, which is cancelled when the view model is cleared; the result
		// reaches the callback above.
		BuildersKt.launch(ViewModelKt.getViewModelScope(commonViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlackUserListRequest(commonViewModel, currentPage, callback, null));
	}

	/**
	 * Created on the first generatedComponent call and reused afterwards.
	 */
	public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

	/** The activity's component, which gives the view model its service (Hilt's @AndroidEntryPoint base did this). */
	@Override
	public Object generatedComponent() {
		if (componentManager == null) {
			componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
		}
		return componentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory with Hilt's activity factory; ActivityViewModelFactoryOwner
		// calls this method, so the lazy viewModel gets the wrapped factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Store producer for ViewModelLazy: returns the activity's ViewModelStore after a not-null
	 * check.
	 */
	public static final class ActivityViewModelStoreOwner extends Lambda implements Function0 {

		public final ComponentActivity activity;

		public ActivityViewModelStoreOwner(ComponentActivity activity) {
			super(0);
			this.activity = activity;
		}

		@Override
		public final Object invoke() {
			ViewModelStore viewModelStore = this.activity.getViewModelStore();
			Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
			return viewModelStore;
		}
	}

	/**
	 * Factory producer for ViewModelLazy: calls the activity's getDefaultViewModelProviderFactory,
	 * which is overridden above, and checks that the result is not null.
	 */
	public static final class ActivityViewModelFactoryOwner extends Lambda implements Function0 {

		public final ComponentActivity activity;

		public ActivityViewModelFactoryOwner(ComponentActivity activity) {
			super(0);
			this.activity = activity;
		}

		@Override
		public final Object invoke() {
			ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
			Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
			return defaultViewModelProviderFactory;
		}
	}
}
