/*
 * Online-audience page of the room rank screen, loaded page by page. loadData asks the
 * RankViewModel for the current page, and each onlineUsers emission goes to OnlineUserObserver,
 * which updates the count label, appends rows and moves page forward unless the server marks the
 * last page. A refresh resets page to the first one, and the observer clears old rows while the
 * refresh indicator is showing. setupViews must run before the first emission, because the
 * observer uses the adapter it creates.
 */
package rank;
import kotlin.LazyKt;


import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.OnlineRankBinding;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import room.rank.OnlineUserAdapter;

/**
 * 在线观众
 */
public final class OnlineRankFragment extends BaseRankPageFragment {

    /**
     * The first page: the server counts its pages from 0.
     */
    public static final int INITIAL_PAGE = 0;

    public final Lazy roomId;

    public final ViewModelLazy viewModel;

    /**
     * Created in setupViews and null before it; the observer reads it on every emission.
     */
    public OnlineUserAdapter adapter;
    
    /**
     * Page sent by the next loadData. It starts at 0 and goes up by one after each page that is
     * not the last.
     */
    public int page;

    {
        roomId = LazyKt.lazy(new RoomIdProvider());
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy viewModelStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new ViewModelStoreProvider(viewModelStoreOwner), new CreationExtrasProvider(viewModelStoreOwner), new ViewModelFactoryProvider(this, viewModelStoreOwner));
        page = INITIAL_PAGE;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.room_fragment_rank_online_page, null, false);
        int id = R.id.iv_bg;
        // The background image is only checked for presence; the binding does not keep it.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg) != null) {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
            if (rvList != null) {
                // The root is the SwipeRefreshLayout and is passed twice, once as root and once as
                // refreshLayout.
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
                TextView tvOnlineCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_online_count);
                if (tvOnlineCount != null) {
                    return new OnlineRankBinding(refreshLayout, rvList, refreshLayout, tvOnlineCount);
                }
                // Set only after the count label lookup fails, so the message names that view.
                id = R.id.tv_online_count;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding binding) {

        final FragmentActivity context = this.requireActivity();
        // The adapter starts empty; rows arrive only through addData in the observer.
        final ArrayList userList = new ArrayList<>();
        adapter = new OnlineUserAdapter(context, userList);
        // Reads mBinding rather than the binding argument, so the base class must have stored it
        // already.
        final OnlineRankBinding viewBinding = (OnlineRankBinding) mBinding;
        // The layout starts disabled, so the pull gesture is off while RefreshListener stays
        // attached.
        viewBinding.refreshLayout.setEnabled(false);
        viewBinding.refreshLayout.setOnRefreshListener(new RefreshListener());
        final RecyclerView recyclerView = viewBinding.rvList;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void observeData() {
        final LiveData data = ((RankViewModel) viewModel.getValue()).onlineUsers;
        data.observe(this, new CallbackObserver(new OnlineUserObserver()));
    }

    @Override
    public final RankViewModel rankViewModel() {
        return (RankViewModel) viewModel.getValue();
    }

    @Override
    public final int roomId() {
        return ((Number) roomId.getValue()).intValue();
    }

    /**
     * Requests the value page holds now, which the observer advances after each page that is not
     * the last.
     */
    @Override
    public final void loadData() {
        ((RankViewModel) viewModel.getValue()).loadOnlineUsers(((Number) roomId.getValue()).intValue(), page, 0);
    }
    
    private final class RoomIdProvider extends Lambda implements Function0 {
        
        RoomIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final BaseBundle arguments = OnlineRankFragment.this.getArguments();
            return arguments != null ? arguments.getInt("roomId") : 0;
        }
    }
    
    private final class OnlineUserObserver extends Lambda implements Function1 {
        
        OnlineUserObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            if (o != null) {
                OnlineUserBean bean = (OnlineUserBean) o;
                // On the last page load-more is ended and page is not advanced, so no further page
                // is requested through the adapter.
                if (bean.is_ended()) {
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    // The load-more listener is set again on every non-final page before the load
                    // is marked complete; for example after pages 0 and 1 arrive with is_ended
                    // false, page is 2 and the next loadData asks for 2.
                    adapter.getLoadMoreModule().setOnLoadMoreListener(new RankClearListener(OnlineRankFragment.this));
                    adapter.getLoadMoreModule().loadMoreComplete();
                    page += 1;
                }

                OnlineRankBinding binding = (OnlineRankBinding) mBinding;

                // The count is shown in parentheses, so a count of 12 becomes (12).
                String title = "(" + bean.getCount() + ")";
                binding.tvOnlineCount.setText(title);

                OnlineRankBinding binding2 = (OnlineRankBinding) mBinding;
                // Old rows are cleared only while a refresh is showing, so the first page after a
                // refresh replaces the list instead of being appended to it.
                if (binding2.refreshLayout.isRefreshing()) {
                    adapter.getData().clear();

                    OnlineRankBinding binding3 = (OnlineRankBinding) mBinding;
                    binding3.refreshLayout.setRefreshing(false);
                }
                List<OnlineUserBean.User> list = bean.getList();
                // A null list adds no rows, but the paging state and count above are still
                // updated.
                if (list != null) {
                    adapter.addData((Collection) list);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Pull to refresh of the audience: the first page again (its rows replace the list).
     */
    private final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Reset first so loadData asks for the first page; the observer then drops the old
            // rows because the indicator is still refreshing.
            page = INITIAL_PAGE;
            loadData();
        }
    }
}
