/*
 * Shows one category of party rooms in a RecyclerView inside a StateLayout, with categoryId and
 * serviceType read from the fragment arguments. It overrides BasePageFragment hooks: createBinding
 * inflates the layout, setupViews wires the RecyclerView, adapter, item clicks and load-more,
 * observeData turns each PartyListBean from the HomeViewModel into adapter entries, and
 * requestData launches a FetchPartyListTask in the view model's scope. The adapter's list is the
 * shared state. The observer appends to it, clears it when the view model's page counter reads 2,
 * and switches the StateLayout between its empty and content states depending on whether the list
 * is empty. Around the empty state it also halves the layout height and later restores it.
 */
package app.home.party;

import androidx.viewbinding.ViewBindings;
import com.blankj.utilcode.util.SizeUtils;
import kotlin.LazyKt;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import app.ui2.BasePageFragment;
import com.blankj.utilcode.util.ScreenUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.PartyRoomAdapter;
import app.ui.binding.PartyListBinding;
import cn.hainanlexu.cjyy.R;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.view.GridSpaceItemDecoration;
import com.star.cosmo.common.view.LoadMoreViewDark;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PartySubPageFragment extends BasePageFragment {

    /**
     * ArgumentReader runs on the first getValue only, so the arguments must be set before
     * requestData first runs; the Integer is then cached.
     */
    public final kotlin.Lazy categoryId$delegate;
    public final kotlin.Lazy serviceType$delegate;
    /**
     * Resolves HomeViewModel on the first getViewModel call through the store, extras and factory
     * producers below, all rooted in this fragment.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    public final PartyRoomAdapter adapter;
    // Height of the state layout before the empty state halved it; null until first saved.
    private Integer contentHeight;

    public PartySubPageFragment() {
        super();
        this.categoryId$delegate = LazyKt.lazy(new ArgumentReader(this, 0));
        this.serviceType$delegate = LazyKt.lazy(new ArgumentReader(this, 1));
        // The owner lazy just returns this fragment, so the view model lives in the fragment's own
        // store, not a parent's or the activity's; NONE skips synchronisation.
        kotlin.Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProducer(new FragmentProducer(this)));
        this.viewModelLazy = (androidx.lifecycle.ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProducer(ownerLazy), new CreationExtrasProducer(ownerLazy),
                new FactoryProducer(this, ownerLazy));
        // One adapter per fragment instance, starting from an empty list; the observer adds to it
        // and onDestroy empties it.
        this.adapter = new PartyRoomAdapter(new ArrayList());
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        // Inflated without a parent; the root must itself be the StateLayout, since it is cast
        // below.
        View view = getLayoutInflater().inflate(R.layout.home_fragment_party_sub_page, null, false);
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
        // A layout without rv_list fails at once, with the full resource name in the message.
        if (rvList == null) {
            String resourceName = view.getResources().getResourceName(R.id.rv_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is passed twice, once as the binding's root and once as its stateLayout.
        StateLayout stateLayout = (StateLayout) view;
        return new PartyListBinding(stateLayout, rvList, stateLayout);
    }

    @Override
    public void setupViews(androidx.viewbinding.ViewBinding bindingHolder) {
        // Reads mBinding rather than the parameter; checkNotNull throws if mBinding is still null.
        androidx.viewbinding.ViewBinding binding = this.mBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((PartyListBinding) binding).recyclerView;
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setAdapter(this.adapter);
        // Spacing values are converted from dp to px, for example 11 dp becomes 33 px at a density
        // of 3 (11 × 3 + 0.5, truncated).
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(11.0f), SizeUtils.dp2px(11.0f), SizeUtils.dp2px(20.0f)));
        this.adapter.setOnItemClickListener(new PartyRoomClickListener(this));
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = this.adapter.getLoadMoreModule();
        loadMoreModule.setLoadMoreView(new LoadMoreViewDark());
        // ClickOrRunTask with kind 0 is the load-more callback, and LoadMoreViewDark supplies the
        // footer view.
        loadMoreModule.setOnLoadMoreListener(new ClickOrRunTask(this, 0));
    }



    /**
     * Registers a single ListObserver on partyListData, wrapped in an ObserverWrapper of kind 0.
     */
    @Override
    public void observeData() {
            // 监听列表数据
            final class ListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object o) {
                    // A null delivery is ignored and leaves both the list and the state layout as
                    // they are.
                    if (o != null) {
                        PartyListBean bean = (PartyListBean) o;
                        PartySubPageFragment outer = PartySubPageFragment.this;
                        // When the page counter reads 2, the held rooms are dropped first, so this
                        // delivery replaces the list; any other page value appends to what is
                        // already there.
                        if (outer.getViewModel().page == 2) outer.adapter.getData().clear();
                        // A null room_list adds nothing, but the end-of-data and empty checks
                        // below still run.
                        List sub = bean.getRoom_list();
                        if (sub != null) {
                            List data = new ArrayList();
                            Iterator iterator = sub.iterator();
                            while (iterator.hasNext()) {
                                PartyListBean.Room room = (PartyListBean.Room) iterator.next();
                                // Each room is wrapped in its own QuickMultipleEntity built with
                                // 2, and the whole batch is added in one addData call.
                                QuickMultipleEntity entity = new QuickMultipleEntity(2);
                                entity.setRoom(room);
                                data.add(entity);
                            }
                            outer.adapter.addData(data);
                        }
                        // is_ended closes paging with loadMoreEnd(false); otherwise
                        // loadMoreComplete marks this page as finished.
                        if (bean.is_ended()) {
                            outer.adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            outer.adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // This checks the adapter, so the empty state shows only when no rooms
                        // are held at all.
                        if (outer.adapter.getData().isEmpty()) {
                            androidx.viewbinding.ViewBinding binding = outer.mBinding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            StateLayout stateLayout = ((PartyListBinding) binding).stateLayout;
                            stateLayout.showEmpty(null);
                            binding = outer.mBinding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            ViewGroup.LayoutParams layoutParams = ((PartyListBinding) binding).stateLayout.getLayoutParams();
                            // The height is only set when layout params exist, and the branch
                            // below restores the saved one.
                            if (layoutParams != null) {
                                // Only the first height before emptiness is saved, so repeated
                                // empty results never overwrite it with the halved value; for a
                                // screen 2400 px tall, the empty state is set to 1200 px.
                                if (outer.contentHeight == null) outer.contentHeight = layoutParams.height;
                                layoutParams.height = ScreenUtils.getScreenHeight() / 2;
                            }
                        } else {
                            androidx.viewbinding.ViewBinding binding = outer.mBinding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            ((PartyListBinding) binding).stateLayout.showContent(null);
                            ViewGroup.LayoutParams layoutParams = ((PartyListBinding) binding).stateLayout.getLayoutParams();
                            // Restores the height only when one was saved, and contentHeight is
                            // kept afterwards, so later empty states still save nothing new.
                            if (layoutParams != null && outer.contentHeight != null) {
                                layoutParams.height = outer.contentHeight;
                                ((PartyListBinding) binding).stateLayout.setLayoutParams(layoutParams);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                ListObserver() {
                    super(1);
                }
            }
            ListObserver handler = new ListObserver();
            // With this fragment as the lifecycle owner, LiveData delivers only while the fragment
            // is active and drops the observer once it is destroyed.
            getViewModel().partyListData.observe(this, new ObserverWrapper(0, handler));
    }



    /**
     * Each call launches a new FetchPartyListTask in viewModelScope, so the work is tied to the
     * view model's lifetime and is cancelled when the view model is cleared.
     */
    @Override
    public void requestData() {
        HomeViewModel viewModel = getViewModel();
        // The first call reads the bundle through ArgumentReader, and later calls reuse the cached
        // value.
        int categoryIdValue = ((Number) this.categoryId$delegate.getValue()).intValue();
        int serviceTypeValue = ((Number) this.serviceType$delegate.getValue()).intValue();
        NoOpCallback callback = NoOpCallback.INSTANCE;
        // The task takes serviceType before categoryId, the reverse of the order read above.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPartyListTask(viewModel, serviceTypeValue, categoryIdValue, callback, null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, drops every room still held in the adapter's list.
        this.adapter.getData().clear();
    }

    // Reads "categoryId" for kind 0 and "serviceType" otherwise, defaulting to 0
    private static final class ArgumentReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final PartySubPageFragment fragment;
        private final int kind;

        public ArgumentReader(PartySubPageFragment partySubPageFragment, int i) {
            super(0);
            this.kind = i;
            this.fragment = partySubPageFragment;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0: {
                    BaseBundle args = this.fragment.getArguments();
                    // Bundle.getInt gives 0 for an absent key, so a missing key and a missing
                    // bundle both yield 0.
                    return args != null ? args.getInt("categoryId") : 0;
                }
                default: {
                    BaseBundle args = this.fragment.getArguments();
                    return args != null ? args.getInt("serviceType") : 0;
                }
            }
        }
    }

    /**
     * Returns the fragment it was given, which StoreOwnerProducer then exposes as the
     * ViewModelStoreOwner.
     */
    private static final class FragmentProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final Fragment f;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.f = fragment;
        }

        @Override
        public final Object invoke() {
            return this.f;
        }
    }

    private static final class StoreOwnerProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final kotlin.jvm.functions.Function0 ownerProducer;

        public StoreOwnerProducer(FragmentProducer ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            // The cast holds because Fragment implements ViewModelStoreOwner.
            return (androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }

    private static final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final kotlin.Lazy ownerLazy;

        public ViewModelStoreProducer(kotlin.Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            // Reading ownerLazy here resolves the owner, and its store holds the HomeViewModel.
            return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }

    private static final class CreationExtrasProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final kotlin.Lazy ownerLazy;

        public CreationExtrasProducer(kotlin.Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue();
            androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
            // Fragment implements HasDefaultViewModelProviderFactory, so with this owner the
            // fragment's default creation extras are used.
            if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            // An owner that provides no default extras falls back to CreationExtras.Empty.
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }

    private static final class FactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final Fragment fragment;
        final kotlin.Lazy ownerLazy;

        public FactoryProducer(Fragment fragment, kotlin.Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue();
            androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            androidx.lifecycle.ViewModelProvider.Factory factory;
            // Uses the owner's default factory when it gives a non-null one, otherwise the
            // fragment's own default; here both come from the same fragment.
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
            factory = this.fragment.getDefaultViewModelProviderFactory();
            return factory;
        }
    }
}
