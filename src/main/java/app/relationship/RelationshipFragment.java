/*
 * Shows a paged list of AttentionData in a RecyclerView, with pull-to-refresh, load-more, and a
 * state layout for loading, empty, content and error. loadPage asks RelationshipViewModel for the
 * page held in pageIndex. Results come back through two LiveData streams: a list handled by
 * ListLoadObserver and a message handled by StatusObserver. pageIndex is the state these paths
 * share. initData loads it while it is 1, load-more raises it, and a failed load-more lowers it
 * again. Page 1 replaces the rows, while later pages append to them.
 */
package app.relationship;
import kotlin.LazyKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.view.CustomLoadMoreView;
import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import java.util.ArrayList;

import app.mine.adapter.AttentionAdapter;
import callback.PageRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import layoutbinding.FragmentRelationshipBinding;
import guild.FunctionObserver;
import listener.ItemChildClickDispatcher;
import listener.PagingLoadMoreListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.drake.statelayout.Status;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class RelationshipFragment extends BaseHiltFragmentB {
    /**
     * The RelationshipViewModel is built only on the first getValue, which both initObserver and
     * loadPage call.
     */
    public final ViewModelLazy viewModel;
    /**
     * This list is passed to the adapter as its data. It is cleared on page 1 and grows with every
     * non-empty page.
     */
    public final ArrayList<AttentionData> attentionList = new ArrayList<>();
    public final AttentionAdapter adapter = new AttentionAdapter();
    /**
     * The page to fetch, counted from 1. It is raised before a load-more and lowered when that
     * load-more fails, and the value 1 selects replace rather than append.
     */
    public int pageIndex = 1;

    /**
     * Builds the ViewModel chain. FragmentProvider returns this fragment and
     * ViewModelOwnerProvider turns it into the owner. The same owner Lazy feeds the store, extras
     * and factory providers, so all three resolve against this fragment.
     */
    public RelationshipFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips locking, so the owner Lazy is only safe to read from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        kotlin.Lazy owner = LazyKt.lazy(mode, new ViewModelOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new ViewModelStoreProvider(owner), new ViewModelCreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        return FragmentRelationshipBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        FragmentRelationshipBinding fragmentBinding = (FragmentRelationshipBinding) viewBinding;
        Intrinsics.checkNotNullParameter(fragmentBinding, "<this>");
        // requireActivity throws if the fragment is not attached to an activity.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        RecyclerView recyclerView = fragmentBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);

        BaseQuickAdapter quickAdapter = adapter;
        // The observer later changes attentionList and then notifies the adapter of the change.
        quickAdapter.setNewInstance(attentionList);
        quickAdapter.getLoadMoreModule().setOnLoadMoreListener(new PagingLoadMoreListener(this, 1));

        recyclerView.setAdapter(quickAdapter);

        // Disabled here, load-more is enabled again once any non-null list arrives in ListLoadObserver.
        quickAdapter.getLoadMoreModule().setEnableLoadMore(false);

        BaseLoadMoreModule loadMoreModule = quickAdapter.getLoadMoreModule();
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        loadMoreModule.getClass();
        loadMoreModule.setLoadMoreView(loadMoreView);

        PageRefreshListener refreshListener = new PageRefreshListener(this, 3);
        fragmentBinding.refreshLayout.setOnRefreshListener(refreshListener);

        quickAdapter.setOnItemChildClickListener(new ItemChildClickDispatcher(this, 1));
    }

    @Override
    public final void initObserver() {
        //我喜欢数据变化
        LiveData attentionListLiveData = ((RelationshipViewModel) viewModel.getValue()).attentionList;
        ListLoadObserver listLoadObserver = new ListLoadObserver();
        // Observing with this fragment as lifecycle owner delivers values only while it is at
        // least started, and removes the observer when it is destroyed.
        attentionListLiveData.observe(this, new FunctionObserver(listLoadObserver));

        //全局状态管理
        LiveData attentionMessageLiveData = ((RelationshipViewModel) viewModel.getValue()).attentionMessage;
        StatusObserver statusObserver = new StatusObserver();
        attentionMessageLiveData.observe(this, new FunctionObserver(statusObserver));
    }

    /**
     * Applies one page of results. It first settles the refresh and load-more indicators. On page
     * 1 it then sets the state layout and replaces the list; on later pages it appends.
     */
    private class ListLoadObserver extends Lambda<Unit> implements Function1<ArrayList<AttentionData>, Unit> {
        ListLoadObserver() {
            super(1);
        }

        @Override
        public Unit invoke(ArrayList<AttentionData> attentionData) {
            // A null list is ignored, so indicators, state and rows stay as they were.
            if (attentionData != null) {
                FragmentRelationshipBinding fragmentBinding = (FragmentRelationshipBinding) binding;
                Intrinsics.checkNotNull(fragmentBinding);
                if (fragmentBinding.refreshLayout.isRefreshing()) {
                    fragmentBinding.refreshLayout.setRefreshing(false);
                }
                AttentionAdapter attentionAdapter = adapter;
                if (attentionAdapter.getLoadMoreModule().isLoading()) {
                    attentionAdapter.getLoadMoreModule().loadMoreComplete();
                }
                attentionAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // On page 1 the view is chosen from the incoming size before the old rows are
                // cleared: 0 items shows empty, and any other count shows content.
                if (pageIndex == 1) {
                    if (attentionData.size() > 0) {
                        StateLayout stateLayout = fragmentBinding.stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showContent();
                    } else {
                        StateLayout stateLayout = fragmentBinding.stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showEmpty();
                    }
                    // Both the adapter's data and attentionList are cleared, so a refresh replaces
                    // earlier rows instead of adding to them.
                    attentionAdapter.getData().clear();
                    attentionList.clear();
                } else {
                    // A later page shorter than 20 items calls loadMoreEnd(false); a short first page never
                    // does.
                    if (attentionData.size() < 20) {
                        attentionAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                }

                // An empty page adds nothing and sends no change notification.
                if (!attentionData.isEmpty()) {
                    attentionList.addAll(attentionData);
                    if (pageIndex == 1) {
                        attentionAdapter.notifyDataSetChanged();
                    } else {
                        // The inserted range starts at the old size. With 20 rows shown and 15
                        // arriving, attentionList grows to 35, and positions 20 to 34 are reported
                        // as inserted.
                        attentionAdapter.notifyItemRangeInserted(
                                attentionList.size() - attentionData.size(),
                                attentionData.size());
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    private class StatusObserver extends Lambda<Unit> implements Function1<String, Unit> {
        StatusObserver() {
            super(1);
        }

        @Override
        public Unit invoke(String s) {
            // A non-null message stops the refresh indicator, fails an active load-more and shows
            // the error on a LOADING state layout. A failed load-more gives its page back; items
            // are left untouched.
            if (s != null) {
                FragmentRelationshipBinding fragmentBinding = (FragmentRelationshipBinding) binding;
                Intrinsics.checkNotNull(fragmentBinding);
                if (fragmentBinding.refreshLayout.isRefreshing()) {
                    fragmentBinding.refreshLayout.setRefreshing(false);
                }
                BaseQuickAdapter quickAdapter = adapter;
                if (quickAdapter.getLoadMoreModule().isLoading()) {
                    quickAdapter.getLoadMoreModule().loadMoreFail();
                    // For example, a failed page 3 drops pageIndex to 2. An increment-then-load,
                    // as in LoadMoreListener, then asks for page 3 again.
                    pageIndex--;
                }
                // Only a LOADING layout, as initData sets, switches to the error view. A failure
                // while content or the empty view is shown keeps that view.
                if (fragmentBinding.stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = fragmentBinding.stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    stateLayout.showError(null);
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void initData() {
        // Requests the current page, which is 1 on first use. It then puts the state layout in
        // LOADING, the status StatusObserver checks before showing an error.
        loadPage();
        androidx.viewbinding.ViewBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        StateLayout stateLayout = ((FragmentRelationshipBinding) currentBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
    }

    public final void loadPage() {
        RelationshipViewModel relationshipViewModel = (RelationshipViewModel) viewModel.getValue();
        // The page is copied into a local before the launch, so the coroutine uses the value at
        // call time even if pageIndex changes afterwards.
        int page = pageIndex;
        // The coroutine runs in the view model's scope, which is cancelled when that view model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(relationshipViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAttentionPageBlock(relationshipViewModel, page, null));
    }
}
