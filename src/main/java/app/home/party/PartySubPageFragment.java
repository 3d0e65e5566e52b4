package app.home.party;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.j1_2;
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

/**
 * One tab of the party list. Rooms for one category and service type come in through the view
 * model's partyListData and are appended to a single adapter kept for the fragment's lifetime.
 */
public final class PartySubPageFragment extends BaseFragment {

    public final yl.j_2 categoryId$delegate;
    public final yl.j_2 serviceType$delegate;
    public final androidx.lifecycle.c1_2 viewModelLazy;
    public final PartyRoomAdapter adapter;

    public PartySubPageFragment() {
        super();
        // Kind 0 reads categoryId and kind 1 reads serviceType, so swapping these indexes swaps
        // the two filters.
        this.categoryId$delegate = j1_2.h(new ArgumentReader(this, 0));
        this.serviceType$delegate = j1_2.h(new ArgumentReader(this, 1));
        // FragmentProducer hands back this fragment, so the view model lives in this fragment's
        // own store rather than a shared one.
        yl.d_2 ownerLazy = j1_2.g(yl.e_2.NONE, new StoreOwnerProducer(new FragmentProducer(this)));
        this.viewModelLazy = androidx.fragment.app.c1_2.b(this, mm.z_2.a(HomeViewModel.class),
                new ViewModelStoreProducer(ownerLazy), new CreationExtrasProducer(ownerLazy),
                new FactoryProducer(this, ownerLazy));
        // Starts empty; the same list is appended to on each page and cleared in onDestroy.
        this.adapter = new PartyRoomAdapter(new ArrayList());
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public f2.a_2 createBinding() {
        View view = getLayoutInflater().inflate(R.layout.home_fragment_party_sub_page, null, false);
        RecyclerView rvList = (RecyclerView) o0.b_2.c(R.id.rv_list, view);
        // The layout must contain rv_list. Without it, binding fails with a message naming the
        // resource id.
        if (rvList == null) {
            String resourceName = view.getResources().getResourceName(R.id.rv_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root is the StateLayout itself, so it fills both the root slot and the
        // stateLayout slot of the binding.
        StateLayout stateLayout = (StateLayout) view;
        return new PartyListBinding(stateLayout, rvList, stateLayout);
    }

    @Override
    public void setupViews(f2.a_2 bindingHolder) {
        f2.a_2 binding = this.mBinding;
        mm.k_2.c(binding);
        RecyclerView recyclerView = ((PartyListBinding) binding).rvList;
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.i_2());
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, d5.w_2.a(11.0f), d5.w_2.a(11.0f), d5.w_2.a(20.0f)));
        this.adapter.setOnItemClickListener(new PartyRoomClickListener(this));
        o6.b_2 loadMoreModule = this.adapter.getLoadMoreModule();
        loadMoreModule.e = new LoadMoreViewDark();
        loadMoreModule.l(new ClickOrRunTask(this, 0));
    }



    @Override
    public void observeData() {
            // 监听列表数据
            final class ListObserver extends mm.l_2 implements lm.l_2 {
                @Override
                public Object invoke(Object o) {
                    // A null value is ignored, leaving the list, the load-more state and the empty
                    // state as they were.
                    if (o != null) {
                        PartyListBean bean = (PartyListBean) o;
                        PartySubPageFragment outer = PartySubPageFragment.this;
                        // A page counter of exactly 2 replaces what is shown; any other value
                        // appends this result to the existing rooms.
                        if (outer.getViewModel().page == 2) outer.adapter.getData().clear();
                        List sub = bean.getRoom_list();
                        // A null room list adds nothing but still goes through the load-more and
                        // empty-state steps below.
                        if (sub != null) {
                            List data = new ArrayList();
                            Iterator iterator = sub.iterator();
                            while (iterator.hasNext()) {
                                PartyListBean.Room room = (PartyListBean.Room) iterator.next();
                                QuickMultipleEntity entity = new QuickMultipleEntity(2);
                                entity.setRoom(room);
                                data.add(entity);
                            }
                            outer.adapter.addData(data);
                        }
                        // Rooms are added before this call either way; only the ended flag picks
                        // which load-more call runs.
                        if (bean.is_ended()) {
                            outer.adapter.getLoadMoreModule().h(false);
                        } else {
                            outer.adapter.getLoadMoreModule().g();
                        }
                        // This checks only this response, so a later page with no rooms shows the
                        // empty state even when earlier rooms are still in the adapter.
                        if (bean.getRoom_list() == null || bean.getRoom_list().isEmpty()) {
                            f2.a_2 binding = outer.mBinding;
                            mm.k_2.c(binding);
                            StateLayout stateLayout = ((PartyListBinding) binding).stateLayout;
                            stateLayout.j(y6.e_2.EMPTY, null);
                            binding = outer.mBinding;
                            mm.k_2.c(binding);
                            ViewGroup.LayoutParams layoutParams = ((PartyListBinding) binding).stateLayout.getLayoutParams();
                            // The height is only set when layout params exist, and the branch
                            // below never restores it.
                            if (layoutParams != null) {
                                layoutParams.height = d5.u_2.a() / 2;
                            }
                        } else {
                            f2.a_2 binding = outer.mBinding;
                            mm.k_2.c(binding);
                            StateLayout.g(((PartyListBinding) binding).stateLayout);
                        }
                    }
                    return yl.n_2.a;
                }

                ListObserver() {
                    super(1);
                }
            }
            ListObserver handler = new ListObserver();
            // ObserverWrapper kind 0 passes every value straight to ListObserver.
            getViewModel().partyListData.e(this, new ObserverWrapper(0, handler));
    }



    @Override
    public void requestData() {
        HomeViewModel viewModel = getViewModel();
        int categoryIdValue = ((Number) this.categoryId$delegate.getValue()).intValue();
        int serviceTypeValue = ((Number) this.serviceType$delegate.getValue()).intValue();
        NoOpCallback callback = NoOpCallback.INSTANCE;
        // The task takes serviceType before categoryId, the reverse of the field order; swapping
        // them queries the wrong list. NoOpCallback means nothing runs here after the fetch.
        j1_2.f(viewModel, new FetchPartyListTask(viewModel, serviceTypeValue, categoryIdValue, callback, null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the rooms held by the adapter so a recreated fragment does not show stale rooms.
        this.adapter.getData().clear();
    }

    // Reads "categoryId" for kind 0 and "serviceType" otherwise, defaulting to 0
    private static final class ArgumentReader extends mm.l_2 implements lm.a_2 {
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
                    // Bundle.getInt also gives 0 when the key is absent, so a missing argument and
                    // a missing bundle look the same.
                    return args != null ? args.getInt("categoryId") : 0;
                }
                default: {
                    BaseBundle args = this.fragment.getArguments();
                    return args != null ? args.getInt("serviceType") : 0;
                }
            }
        }
    }

    private static final class FragmentProducer extends mm.l_2 implements lm.a_2 {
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

    private static final class StoreOwnerProducer extends mm.l_2 implements lm.a_2 {
        final lm.a_2 ownerProducer;

        public StoreOwnerProducer(FragmentProducer ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (androidx.lifecycle.h1_2) this.ownerProducer.invoke();
        }
    }

    private static final class ViewModelStoreProducer extends mm.l_2 implements lm.a_2 {
        final yl.d_2 ownerLazy;

        public ViewModelStoreProducer(yl.d_2 ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return androidx.fragment.app.c1_2.a(this.ownerLazy).getViewModelStore();
        }
    }

    private static final class CreationExtrasProducer extends mm.l_2 implements lm.a_2 {
        final yl.d_2 ownerLazy;

        public CreationExtrasProducer(yl.d_2 ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            androidx.lifecycle.h1_2 owner = androidx.fragment.app.c1_2.a(this.ownerLazy);
            androidx.lifecycle.p_2 factoryOwner;
            if (owner instanceof androidx.lifecycle.p_2) {
                factoryOwner = (androidx.lifecycle.p_2) owner;
            } else {
                factoryOwner = null;
            }
            // An owner that provides no default extras falls back to l1.a_2.a_3.b.
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : l1.a_2.a_3.b;
        }
    }

    private static final class FactoryProducer extends mm.l_2 implements lm.a_2 {
        final Fragment fragment;
        final yl.d_2 ownerLazy;

        public FactoryProducer(Fragment fragment, yl.d_2 ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            androidx.lifecycle.h1_2 owner = androidx.fragment.app.c1_2.a(this.ownerLazy);
            androidx.lifecycle.p_2 factoryOwner;
            if (owner instanceof androidx.lifecycle.p_2) {
                factoryOwner = (androidx.lifecycle.p_2) owner;
            } else {
                factoryOwner = null;
            }
            androidx.lifecycle.e1_2.b_2 factory;
            // The owner's factory wins. The fragment's default factory is used when the owner
            // offers none or returns null.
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
