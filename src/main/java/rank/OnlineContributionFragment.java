/*
 * Contribution-ranking page of the room rank screen, driven by a lazily read room id and a lazily
 * created RankViewModel. setupViews starts the rank request in the ViewModel's scope and wires the
 * selector label, while observeData swaps in a fresh list adapter each time contributionList
 * emits. loadData does nothing because the request already goes out from setupViews. The binding
 * is built by hand from the inflated layout and fails at once when a required child is missing.
 */
package rank;
import kotlin.LazyKt;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ContributionRankBinding;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;


import rankdata.RankLoadBlock;

import room.rank.RankContributeAdapter;

/**
 * 贡献榜
 */
public final class OnlineContributionFragment extends BaseRankPageFragment {

    public static final int INITIAL_PAGE = 0;

    public final Lazy roomId;

    public final ViewModelLazy viewModel;

    {
        // Read once, on first use, from the fragment arguments; later changes to the arguments are
        // not seen.
        roomId = LazyKt.lazy(new RoomIdProvider());
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode means no locking; this one lazy is shared by the store, extras and factory
        // suppliers so all three resolve the same owner, this fragment.
        Lazy viewModelStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // Nothing is created here; the suppliers run and the ViewModel is built on the first
        // viewModel.getValue().
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new ViewModelStoreProvider(viewModelStoreOwner), new CreationExtrasProvider(viewModelStoreOwner), new ViewModelFactoryProvider(this, viewModelStoreOwner));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.room_fragment_rank_contribution_page, null, false);
        // id tracks the child being looked up so the exception below names the first required view
        // that was not found.
        int id = R.id.rv_list;
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
        if (rvList != null) {
            id = R.id.tv_select;
            TextView tvSelect = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select);
            if (tvSelect != null) {
                // The inflated root is cast to FrameLayout, so the layout root must be one.
                return new ContributionRankBinding((FrameLayout) view, rvList, tvSelect);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        ContributionRankBinding viewBinding = (ContributionRankBinding) binding;
        RankViewModel rankViewModel = (RankViewModel) viewModel.getValue();
        // 0 when the fragment has no arguments or no roomId key (see RoomIdProvider).
        int roomIdValue = ((Number) roomId.getValue()).intValue();
        // Launched in the ViewModel's scope, so the request is cancelled when the ViewModel is
        // cleared, not when this view is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rankViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RankLoadBlock(rankViewModel, roomIdValue, 2, null));

        viewBinding.tvSelect.setOnClickListener(new RankSelectAltClickListener(this, viewBinding));
    }

    @Override
    public final void observeData() {
        final LiveData data = ((RankViewModel) viewModel.getValue()).contributionList;
        // This fragment is passed as the owner, so observation follows the fragment's lifecycle
        // rather than its view's.
        data.observe(this, new ObserverAdapter(1, new ContributionObserver()));
    }

    @Override
    public final RankViewModel rankViewModel() {
        return (RankViewModel) viewModel.getValue();
    }

    @Override
    public final int roomId() {
        return ((Number) roomId.getValue()).intValue();
    }

    @Override
    public final void loadData() {
        // 榜单请求已在 setupViews 中发起
    }

    private final class RoomIdProvider extends Lambda implements Function0 {
        RoomIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final BaseBundle arguments = OnlineContributionFragment.this.getArguments();
            // getInt also yields 0 for a missing key, so an absent room id and absent arguments
            // both read as 0.
            return arguments != null ? arguments.getInt("roomId") : 0;
        }
    }

    private final class ContributionObserver extends Lambda implements Function1 {
        ContributionObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            // A null emission keeps the current adapter; each non-null list builds a new adapter
            // instead of updating the old one.
            if (o != null) {
                List list = (List) o;
                FragmentActivity context = OnlineContributionFragment.this.requireActivity();
                RankContributeAdapter adapter = new RankContributeAdapter(context, list);
                // mBinding comes from the base page fragment and must be non-null by the time data
                // arrives, or the field read fails.
                ContributionRankBinding binding = (ContributionRankBinding) mBinding;
                final RecyclerView recyclerView = binding.rvList;
                recyclerView.setAdapter(adapter);
            }
            return Unit.INSTANCE;
        }
    }
}
