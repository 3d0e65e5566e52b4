/*
 * Shows a room's love ranking page. It inflates the shared charm-page layout, sets the love
 * background and asks the fragment-scoped RankViewModel for the room's love rank. It then renders
 * each list the view model publishes in a RecyclerView. The view model is built on first access
 * through the Love* producers, which share one lazily resolved owner: this fragment. observeRanks
 * reads mBinding, so the binding must exist whenever a list arrives.
 */
package rank;
import kotlin.LazyKt;

import android.os.BaseBundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.List;

import app.binding.RoomRankCharmPageBinding;
import cn.hainanlexu.cjyy.R;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import room.rank.RankLoveAdapter;
import views.ViewUtils;

public final class LoveRankFragment extends BaseRankFragment {
    public static final int $stable = 0;

    /**
     * Room id read from the "roomId" argument on first use and cached after that. With no
     * arguments bundle it is 0, and Bundle.getInt also gives 0 for a missing key, so arguments
     * must be set before the first read.
     */
    public final kotlin.Lazy roomId$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            BaseBundle arguments = LoveRankFragment.this.getArguments();
            if (arguments != null) {
                return Integer.valueOf(arguments.getInt("roomId"));
            }
            return 0;
        }
    });
    /**
     * Set in the constructor but resolves the view model only on getValue, so the fragment's
     * ViewModelStore is not touched during construction.
     */
    public final ViewModelLazy viewModel$delegate;

    public LoveRankFragment() {
        // View model scoped to this fragment
        LoveFragmentProvider fragmentProvider = new LoveFragmentProvider(this);
        final LoveOwnerProvider ownerProvider = new LoveOwnerProvider(fragmentProvider);
        // NONE mode takes no lock, so the owner must first be resolved from a single thread; the
        // store, extras and factory producers all read this one lazy and see the same owner.
        final Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        final LoveStoreProvider storeProducer = new LoveStoreProvider(owner$delegate);
        final LoveExtrasProvider extrasProducer = new LoveExtrasProvider(owner$delegate);
        final LoveFactoryProvider factoryProducer = new LoveFactoryProvider(this, owner$delegate);
        // The three producers run inside ViewModelLazy when the view model is first read, not
        // here.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final ViewBinding inflateBinding() {
        return RoomRankCharmPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        RoomRankCharmPageBinding roomRankCharmPageBinding = (RoomRankCharmPageBinding) binding;
        roomRankCharmPageBinding.ivBg.setImageResource(R.mipmap.room_rank_love_bg_room);
        RankViewModel viewModel = (RankViewModel) this.viewModel$delegate.getValue();
        // Requests this room's love rank, with the first and third arguments fixed at 1; the
        // result arrives through loveRankList, which observeRanks watches.
        viewModel.loadLoveRank(1, ((Number) this.roomId$delegate.getValue()).intValue(), 1);
        TextView tvSelect = roomRankCharmPageBinding.tvSelect;
        Intrinsics.checkNotNullExpressionValue(tvSelect, "tvSelect");
        // The period selector is hidden on this page, though it still gets a click listener bound
        // to this fragment and its binding.
        ViewUtils.setVisible(tvSelect, false);
        tvSelect.setOnClickListener(new RankSelectClickListener(this, roomRankCharmPageBinding));
    }

    @Override
    public final void observeRanks() {
        RankViewModel viewModel = (RankViewModel) this.viewModel$delegate.getValue();
        LiveData listData = viewModel.loveRankList;
        final LoveRankFragment observer = this;
        Function1 adapter = new Function1() {
            @Override
            public final Object invoke(Object it) {
                // Null values are ignored; each non-null list replaces the RecyclerView's adapter
                // with a new RankLoveAdapter instead of updating the old one.
                if (it != null) {
                    List list = (List) it;
                    // requireActivity throws if the fragment is not attached when the list
                    // arrives.
                    FragmentActivity activity = observer.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    RankLoveAdapter adapter = new RankLoveAdapter(activity, list);
                    ViewBinding bindingHolder = observer.mBinding;
                    // Throws NullPointerException if mBinding is null, so the list must arrive
                    // while the binding is held.
                    Intrinsics.checkNotNull(bindingHolder);
                    RecyclerView recyclerView = ((RoomRankCharmPageBinding) bindingHolder).rvList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvList");
                    recyclerView.setAdapter(adapter);
                }
                return Unit.INSTANCE;
            }
        };
        // Observation is tied to the fragment itself as lifecycle owner; RankObserverWrapper
        // forwards each value to the function above.
        listData.observe(observer, new RankObserverWrapper(adapter));
    }

    /**
     * Nothing to load here; the first request is issued in initView.
     */
    @Override
    public final void initData() {
    }
}
