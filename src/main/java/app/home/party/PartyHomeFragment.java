/*
 * Hosts the party home page. It creates a HomeViewModel lazily through its own store owner, wires
 * tab selection and pull-to-refresh on the binding, observes header and home data, and starts a
 * home data load on refresh. Home data updates rebuild the banner and tabs through
 * HomeDataObserver. Tab styling, both during that rebuild and on later selection, goes through
 * styleTab.
 */
package app.home.party;
import kotlin.LazyKt;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.HomePartyPageBinding;
import app.ui2.BaseBindingFragment;
import cn.hainanlexu.cjyy.R;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.home.ui.HomeViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PartyHomeFragment extends BaseBindingFragment {
    public static final int DEFAULT_POSITION;

    /**
     * Created on first getValue; the store, extras and factory providers share one lazy owner,
     * which resolves to this fragment.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;

    static {
        DEFAULT_POSITION = 0;
    }

    public PartyHomeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode skips synchronization, so this lazy is meant to be read from one thread only.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The factory provider falls back to this fragment's default factory when the owner offers
        // none.
        this.viewModel = (androidx.lifecycle.ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final ViewBinding inflateBinding() {
        return HomePartyPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void bindViews(ViewBinding bindingHolder) {
        HomePartyPageBinding homePartyPageBinding = (HomePartyPageBinding) bindingHolder;
        Intrinsics.checkNotNullParameter(homePartyPageBinding, "<this>");
        TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
        TabLayout tabLayout = homePartyPageBinding.tabs;
        // Selection changes restyle tabs through styleTab, keeping the look in step after
        // HomeDataObserver's first styling.
        tabLayout.addOnTabSelectedListener(tabSelectionListener);
        // Pulling down calls refreshData, which switches the spinner on itself and starts a new
        // load.
        homePartyPageBinding.swipeRefresh.setOnRefreshListener(this::refreshData);
    }

    @Override
    public final void observeData() {
        androidx.lifecycle.ViewModelLazy viewModelLazy = this.viewModel;
        HomeViewModel homeViewModel = (HomeViewModel) viewModelLazy.getValue();
        // With the fragment as owner, delivery follows the fragment's lifecycle rather than its
        // view's.
        homeViewModel.header.observe(this, new LambdaObserver(0, new HeaderObserver(this)));
        HomeViewModel homeViewModel2 = (HomeViewModel) viewModelLazy.getValue();
        homeViewModel2.homeData.observe(this, new LambdaObserver(0, new HomeDataObserver(this)));
    }

    @Override
    public final void refreshData() {
        HomePartyPageBinding homePartyPageBinding = (HomePartyPageBinding) this.binding;
        Intrinsics.checkNotNull(homePartyPageBinding);
        // The spinner is switched on before the load starts. StopRefreshAction is handed to the
        // load to switch it off, and HomeDataObserver also switches it off when new data arrives.
        homePartyPageBinding.swipeRefresh.setRefreshing(true);
        HomeViewModel homeViewModel = (HomeViewModel) this.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHomeDataTask(homeViewModel, new StopRefreshAction(this), null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    // Selected tabs show the indicator image and larger dark text; others hide it and use smaller grey text.
    public final void styleTab(TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        TextView textView = null;
        ImageView imageView;
        // A tab without a custom view leaves both views null, and the method returns without
        // changing anything.
        if (customView != null) {
            imageView = (ImageView) customView.findViewById(R.id.tab_img_text);
        } else {
            imageView = null;
        }
        View customView2 = tab.getCustomView();
        if (customView2 != null) {
            textView = (TextView) customView2.findViewById(R.id.tabtext);
        }
        String color;
        if (selected) {
            if (imageView != null) {
                // On each selection the indicator image is queued through Coil into the image
                // view, which is then made visible.
                Integer indicator = R.mipmap.home_party_tab_indicator;
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(indicator);
                builder.target(imageView); imageLoader.enqueue(builder.build());
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (textView != null) {
                textView.setTextSize(16.0F);
            }
            if (textView == null) {
                return;
            }
            color = "#212121";
        } else {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            if (textView != null) {
                textView.setTextSize(14.0F);
            }
            if (textView == null) {
                return;
            }
            color = "#9e9e9e";
        }
        // parseColor turns the fixed hex string into an ARGB int.
        textView.setTextColor(Color.parseColor(color));
    }
}
