/*
 * Lists incoming guild applications in a paged RecyclerView and lets the user handle each one. The
 * constructor sets up GuildViewModel lazily with the fragment as its own store owner. initView
 * wires the list, refresh and load-more controls, and observeData turns the view model's list,
 * error, dismiss, toast and handled-application streams into list and state-layout updates. items
 * is the one list that the adapter shows and the observers change, and pageIndex decides whether a
 * delivered page replaces it or is appended. Requests go out through view-model coroutines, and
 * their answers come back only through these observers.
 */
package guild;
import kotlin.LazyKt;

import app.mine.adapter.ApplyGuildAdapter;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import databinding.GuildApplyBinding;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.home.party.ClickOrRunTask;
import app.home.party.LambdaObserver;
import party.FragmentRefreshListener;

import toast.ToastUtils;

public final class GuildApplyFragment extends GuildBaseFragment
{
    /**
     * PAGE_START works out to 0, the same as the initial value of page.
     */
    public static final int PAGE_START = 1 - 1;
    public static final int COMPANION = 0;
    public final ApplyGuildAdapter adapter;
    /**
     * Backs the adapter after initView; rows are added and removed here and the adapter is then
     * told which positions changed.
     */
    public final ArrayList<ApplyGuildItem> items;
    /**
     * page is the value sent with every list request and starts at 0; nothing in this class
     * changes it.
     */
    public int page;
    /**
     * pageIndex == 1 makes the next delivered page replace items and set the empty or content
     * state; any other value appends. It starts at 1, and loadPage sets it to page + 1, which is 1
     * while page stays 0.
     */
    public int pageIndex;
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;

    public GuildApplyFragment()
    {
        super();
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so this Lazy must be read from one thread only;
        // the same Lazy feeds the store, extras and factory providers, so all three see one owner
        // resolved once.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // GuildViewModel is created on the first getViewModel() call, not here.
        viewModel$delegate = (androidx.lifecycle.ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
        items = new ArrayList<>();
        adapter = new ApplyGuildAdapter();
        pageIndex = 1;
    }


    public final GuildViewModel getViewModel()
    {
        return (GuildViewModel)viewModel$delegate.getValue();
    }


    public final void loadData()
    {
        // Launches ApplyListCoroutine in the view-model scope with the current page; the result
        // arrives only through guildData or errorData, observed below, and the request is
        // cancelled only when the view model is cleared.
        final GuildViewModel viewModel = getViewModel();
        final int page = GuildApplyFragment.this.page;
        viewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyListCoroutine(page, viewModel, null));
    }


    /**
     * Loads the page that page now holds, after the pages already listed (load-more).
     */
    public final void loadPage()
    {
        // pageIndex is set before loadData because the list observer reads it when the answer
        // arrives; while page is 0 this gives 1, the replace path.
        pageIndex = page + 1;
        loadData();
    }


    @Override
    public final ViewBinding createBinding()
    {
        return GuildApplyBinding.inflate(getLayoutInflater());
    }


    @Override
    public final void initView(ViewBinding binding)
    {
        GuildApplyBinding receiver = (GuildApplyBinding)binding;
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        RecyclerView recyclerView = receiver.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList<ApplyGuildItem> items = GuildApplyFragment.this.items;
        ApplyGuildAdapter adapter = GuildApplyFragment.this.adapter;
        // setNewInstance hands items to the adapter; the observers below change items and then
        // call notify methods, so later changes reach the screen only through that pair.
        adapter.setNewInstance(items);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ClickOrRunTask(GuildApplyFragment.this, 1));
        recyclerView.setAdapter(adapter);
        // Load-more stays off until a first page with at least 20 rows arrives.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        FragmentRefreshListener refreshListener = new FragmentRefreshListener(GuildApplyFragment.this);
        receiver.refreshLayout.setOnRefreshListener(refreshListener);
        // Item-child clicks go to ApplyGuildItemListener, whose cast to GuildApplyFragment matches
        // this owner.
        adapter.setOnItemChildClickListener(new ApplyGuildItemListener(GuildApplyFragment.this));
    }


    @Override
    public final void observeData()
    {
        LiveData liveData = getViewModel().guildData;
        final class ListObserver
        extends Lambda
        implements Function1 {
            ListObserver()
            {
                super(1);
            }


            @Override
            public final Object invoke(Object value)
            {
                // Null values are ignored. A delivered page first stops the refresh spinner and
                // completes a running load-more, so neither indicator stays up whatever the page
                // holds.
                if (value != null)
                {
                    GuildDataEntity entity = (GuildDataEntity)value;
                    boolean empty = true;
                    int firstPosition = 0;
                    ViewBinding current = GuildApplyFragment.this.binding;
                    Intrinsics.checkNotNull(current);
                    int refreshing = ((GuildApplyBinding)current).refreshLayout.isRefreshing()?1:0;
                    if (refreshing != 0)
                    {
                        current = GuildApplyFragment.this.binding;
                        Intrinsics.checkNotNull(current);
                        ((GuildApplyBinding)current).refreshLayout.setRefreshing(false);
                    }
                    ApplyGuildAdapter adapter = GuildApplyFragment.this.adapter;
                    if (adapter.getLoadMoreModule().isLoading())
                        adapter.getLoadMoreModule().loadMoreComplete();
                    // First-page path: 20 or more rows enable load-more and show content, 1 to 19
                    // rows show content, and a null or empty list shows the empty state; items is
                    // cleared in each of these cases before new rows are added.
                    if (GuildApplyFragment.this.pageIndex == 1)
                    {
                        if (entity.getList() != null && entity.getList().size() > 0)
                        {
                            if (entity.getList().size() >= 20) {
                                adapter.getLoadMoreModule().setEnableLoadMore(true);
                            }

                            current = GuildApplyFragment.this.binding;
                            Intrinsics.checkNotNull(current);
                            StateLayout stateLayout = ((GuildApplyBinding)current).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            stateLayout.showContent();
                        }
                        else
                        {
                            current = GuildApplyFragment.this.binding;
                            Intrinsics.checkNotNull(current);
                            StateLayout stateLayout2 = ((GuildApplyBinding)current).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                            stateLayout2.showEmpty();
                        }

                        GuildApplyFragment.this.items.clear();
                    }

                    // Fewer than 20 rows, or a null list, marks the end of loading; exactly 20 or
                    // more leaves load-more open for another page.
                    if (entity.getList() == null || entity.getList().size() < 20)
                        adapter.getLoadMoreModule().loadMoreEnd(false);

                    Collection collection = entity.getList();
                    if (collection != null && !collection.isEmpty())
                    {
                        empty=false;
                    }

                    if (!empty)
                    {
                        GuildApplyFragment.this.items.addAll(entity.getList());
                        if (GuildApplyFragment.this.pageIndex == 1)
                        {
                            adapter.notifyDataSetChanged();
                        }
                        else
                        {
                            // Example: 20 rows already shown and 7 delivered gives items.size()
                            // 27, so the 7 new rows are announced as inserted from position 20.
                            int itemCount = GuildApplyFragment.this.items.size() - entity.getList().size();
                            adapter.notifyItemRangeInserted(itemCount, entity.getList().size());
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        };
        // Observed with the fragment as lifecycle owner, so deliveries stop once the fragment is
        // destroyed; the same holds for the other streams below.
        liveData.observe(this, new LambdaObserver(0, new ListObserver()));
        LiveData liveData2 = getViewModel().errorData;

        class RefreshObserver extends Lambda implements Function1
        {
            RefreshObserver()
            {
                super(1);
            }


            @Override
            public final Object invoke(Object value)
            {
                // On an error, spinners stop and a running load-more is marked failed. A state
                // layout still in LOADING shows the error.
                if (value != null)
                {
                    String s = (String)value;
                    ViewBinding current = GuildApplyFragment.this.binding;
                    Intrinsics.checkNotNull(current);
                    if (((GuildApplyBinding)current).refreshLayout.isRefreshing())
                    {
                        current = GuildApplyFragment.this.binding;
                        Intrinsics.checkNotNull(current);
                        ((GuildApplyBinding)current).refreshLayout.setRefreshing(false);
                    }
                    ApplyGuildAdapter adapter = GuildApplyFragment.this.adapter;
                    if (adapter.getLoadMoreModule().isLoading())
                        adapter.getLoadMoreModule().loadMoreFail();
                    current = GuildApplyFragment.this.binding;
                    Intrinsics.checkNotNull(current);
                    if (((GuildApplyBinding)current).stateLayout.getStatus() == Status.LOADING)
                    {
                        current = GuildApplyFragment.this.binding;
                        Intrinsics.checkNotNull(current);
                        StateLayout stateLayout2 = ((GuildApplyBinding)current).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                        stateLayout2.showError(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        liveData2.observe(this, new LambdaObserver(0, new RefreshObserver()));
        LiveData liveData3 = getViewModel().dismissEvent;

        class DismissObserver extends Lambda implements Function1
        {
            DismissObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                // Any non-null value closes the loading dialog; the Empty payload carries nothing
                // used here.
                if (value != null)
                {
                    Empty empty = (Empty)value;
                    GuildApplyFragment.this.getLoadingDialog().dismiss();
                }
                return Unit.INSTANCE;
            }
        }

        liveData3.observe(this, new LambdaObserver(0, new DismissObserver()));
        LiveData liveData4 = getViewModel().toastData;

        class ToastObserver extends Lambda implements Function1
        {
            ToastObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value)
            {
                // A toast also closes the loading dialog, so a request that answers with a message
                // does not leave it open.
                if (value != null) {
                    String s = (String)value;
                    ToastUtils.showToast(s);
                    GuildApplyFragment.this.getLoadingDialog().dismiss();
                }
                return Unit.INSTANCE;
            }
        }
        liveData4.observe(this, new LambdaObserver(0, new ToastObserver()));
        // An application the server has handled leaves the list.
        getViewModel().handledApply.observe(this, id -> {
            // Only the first row with a matching id is removed, and an id with no row changes
            // nothing; removing index i before notifyItemRemoved(i) keeps list and adapter in
            // step.
            for (int i = 0; i < items.size(); i++)
            {
                if (items.get(i).getId() == id)
                {
                    items.remove(i);
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }
        });

    }


    @Override
    public final void onRetry()
    {
        // showLoading puts the state layout in LOADING, the only status in which the error
        // observer switches to the error view.
        loadData();
        ViewBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        StateLayout stateLayout = ((GuildApplyBinding)current).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
    }
}
