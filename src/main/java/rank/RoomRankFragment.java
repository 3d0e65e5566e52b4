/*
 * Shows a room's charm ranking page. It inflates the charm-page layout and asks the
 * fragment-scoped RankViewModel for the room's charm rank for period code 2. It then renders each
 * list the view model publishes in a RecyclerView. The view model is built on first access through
 * the Room* producers, which share one lazily resolved owner: this fragment. The selector stays
 * visible here, and picking a period reloads the same charm list.
 */
package rank;
import kotlin.LazyKt;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.List;

import app.binding.RoomRankCharmPageBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import room.rank.RankCharmAdapter;
import settings.RankClickListener;

public final class RoomRankFragment extends BaseRankFragment {
    public static final int $stable = 0;

    /**
     * Room id read from the "roomId" argument on first use and cached after that. With no
     * arguments bundle it is 0, and Bundle.getInt also gives 0 for a missing key, so arguments
     * must be set before the first read.
     */
    public final kotlin.Lazy roomId$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            BaseBundle arguments = RoomRankFragment.this.getArguments();
            if (arguments != null) {
                return Integer.valueOf(arguments.getInt("roomId"));
            }
            return 0;
        }
    });
    /**
     * Set in the constructor but resolves the view model only on getValue; RankSelectListener also
     * reads it to reload the rank.
     */
    public final ViewModelLazy viewModel$delegate;

    public RoomRankFragment() {
        // View model scoped to this fragment
        RoomFragmentProvider fragmentProvider = new RoomFragmentProvider(this);
        final RoomOwnerProvider ownerProvider = new RoomOwnerProvider(fragmentProvider);
        // NONE mode takes no lock, so the owner must first be resolved from a single thread; the
        // store, extras and factory producers all read this one lazy and see the same owner.
        final Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        final RoomStoreProvider storeProducer = new RoomStoreProvider(owner$delegate);
        final RoomExtrasProvider extrasProducer = new RoomExtrasProvider(owner$delegate);
        final RoomFactoryProvider factoryProducer = new RoomFactoryProvider(this, owner$delegate);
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
        RankViewModel viewModel = (RankViewModel) this.viewModel$delegate.getValue();
        // Initial request uses period code 2, the same code that RankSelectListener labels first;
        // the result arrives through charmRankList.
        viewModel.loadCharmRank(1, ((Number) this.roomId$delegate.getValue()).intValue(), 2);
        // The selector keeps its click listener, built from this fragment, the binding and a fixed
        // 1.
        RankClickListener clickListener = new RankClickListener(this, roomRankCharmPageBinding, 1);
        roomRankCharmPageBinding.tvSelect.setOnClickListener(clickListener);
    }

    @Override
    public final void observeRanks() {
        RankViewModel viewModel = (RankViewModel) this.viewModel$delegate.getValue();
        LiveData listData = viewModel.charmRankList;
        final RoomRankFragment observer = this;
        Function1 adapter = new Function1() {
            @Override
            public final Object invoke(Object it) {
                // Null values are ignored; each non-null list replaces the RecyclerView's adapter
                // with a new RankCharmAdapter instead of updating the old one.
                if (it != null) {
                    List list = (List) it;
                    // requireActivity throws if the fragment is not attached when the list
                    // arrives.
                    FragmentActivity activity = observer.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    RankCharmAdapter adapter = new RankCharmAdapter(activity, list);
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
        // Observation is tied to the fragment itself as lifecycle owner; the kind-0
        // ObserverAdapter forwards each value to the function above.
        listData.observe(observer, new ObserverAdapter(0, adapter));
    }

    /**
     * Nothing to load here; the first request is issued in initView.
     */
    @Override
    public final void initData() {
    }
}
