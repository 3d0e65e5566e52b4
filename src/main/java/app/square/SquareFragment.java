/*
 * Top screen of the square, reached by its ARouter path. It inflates a layout with a tab row, a
 * publish button and a pager, fills the pager through SquarePagerAdapter, and links tabs to pages
 * with TabLayoutMediator. Each tab gets a custom view; selectTab switches it between the selected
 * and unselected look, once for tab 0 at setup and afterwards through TabSelectionListener. Its
 * SquareViewModel is built lazily through a chain of small provider lambdas that all resolve to
 * this fragment as the owner.
 */
package app.square;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.square.ui.SquareViewModel;

import app.binding.SquareFragmentBinding;
import app.dialog.CommonDialogFragment;
import app.entity.FunctionItem;
import views.ViewUtils;
import cn.hainanlexu.cjyy.R;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

@Route(path = "/module_square/SquareFragment")
public final class SquareFragment extends HiltBaseFragment {
    /**
     * The titles are read by position: tab i and its custom view both take tabTitles.get(i), so
     * the order must match the pages.
     */
    public static final ArrayList<String> tabTitles = CollectionsKt.arrayListOf("推荐", "关注");
    /**
     * Read by RealNameDialogCallback, which dismisses it only when it is non-null.
     */
    public CommonDialogFragment dialog;
    /**
     * The view model is created on the first getValue, as in observeData.
     */
    public final ViewModelLazy viewModel;

    /**
     * ParentFragmentProvider returns this fragment, and the lazy turns it into a
     * ViewModelStoreOwner. The store, extras and factory providers all read that one lazy, so they
     * share a single owner. NONE mode resolves the lazy without locking.
     */
    public SquareFragment() {
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(parentFragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SquareViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated without a parent, so the root's layout params are not resolved
        // against a container.
        View inflate = getLayoutInflater().inflate(R.layout.square_fragment, null, false);
        // i tracks the id being looked up, so the exception names the first missing child: tab
        // layout, then publish text, then pager.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
        if (tabLayout != null) {
            i = R.id.tvPublish;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPublish);
            if (textView != null) {
                i = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                if (viewPager2 != null) {
                    return new SquareFragmentBinding((FrameLayout) inflate, tabLayout, textView, viewPager2);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView(ViewBinding holder) {
        // The given binding is only checked for null. The body then works on this.binding each
        // time.
        Intrinsics.checkNotNullParameter((SquareFragmentBinding) holder, "<this>");
        FragmentActivity activity = getActivity();
        // With no host activity the adapter is null and the pager gets no pages.
        SquarePagerAdapter squarePagerAdapter = activity != null ? new SquarePagerAdapter(activity) : null;
        ViewBinding bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        ((SquareFragmentBinding) bindingHolder).viewPager.setAdapter(squarePagerAdapter);
        ViewBinding bindingHolder2 = this.binding;
        Intrinsics.checkNotNull(bindingHolder2);
        SquareFragmentBinding squareFragmentBinding = (SquareFragmentBinding) bindingHolder2;
        ViewBinding bindingHolder3 = this.binding;
        Intrinsics.checkNotNull(bindingHolder3);
        SquareFragmentBinding squareFragmentBinding2 = (SquareFragmentBinding) bindingHolder3;
        final TabConfigurator tabConfigurator = new TabConfigurator();
        final TabLayout tabLayout = squareFragmentBinding.tabLayout;
        final ViewPager2 viewPager2 = squareFragmentBinding2.viewPager;
        // attach must run before the loop below, because the mediator creates the tabs that
        // getTabCount counts, each titled by TabConfigurator.
        new TabLayoutMediator(tabLayout, viewPager2, tabConfigurator).attach();
        ViewBinding bindingHolder4 = this.binding;
        Intrinsics.checkNotNull(bindingHolder4);
        // With the two titles, tabCount is 2 and only tab 0 gets the selected look.
        int tabCount = ((SquareFragmentBinding) bindingHolder4).tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            ViewBinding bindingHolder5 = this.binding;
            Intrinsics.checkNotNull(bindingHolder5);
            TabLayout.Tab tabAt = ((SquareFragmentBinding) bindingHolder5).tabLayout.getTabAt(i);
            if (tabAt != null) {
                // The custom view takes over the tab's display. Its title and unselected colour
                // are set here; its image is left as inflated.
                View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.square_tab_view, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(requireActivity()).\u2026ut.square_tab_view, null)");
                TextView textView = (TextView) inflate.findViewById(R.id.tabtext);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.tab_img_text);
                textView.setText(tabTitles.get(i));
                textView.setTextColor(Color.parseColor("#8589A8"));
                tabAt.setCustomView(inflate);
            }
            // The listener is added only after this loop, so this direct call is what styles the
            // first tab at start.
            if (i == 0) {
                Intrinsics.checkNotNull(tabAt);
                selectTab(tabAt, true);
            }
        }
        ViewBinding bindingHolder6 = this.binding;
        Intrinsics.checkNotNull(bindingHolder6);
        SquareFragmentBinding squareFragmentBinding3 = (SquareFragmentBinding) bindingHolder6;
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabSelectionListener(this);
        // From here on each selection change restyles both the newly selected tab and the one it
        // replaced.
        squareFragmentBinding3.tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        ViewBinding bindingHolder7 = this.binding;
        Intrinsics.checkNotNull(bindingHolder7);
        TextView textView2 = ((SquareFragmentBinding) bindingHolder7).tvPublish;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvPublish");
        // Publish clicks are handled by PublishClickAction, which gets this fragment.
        ViewUtils.setOnClick(textView2, new PublishClickAction(this));
    }

    @Override
    public final void observeData() {
        // Reading the view model here triggers its lazy creation. The observer is tied to this
        // fragment's lifecycle.
        LiveData openBottomTab = ((SquareViewModel) this.viewModel.getValue()).isOpenBottomTab;
        final class BottomTabAction extends Lambda<Unit> implements Function1<Object, Unit> {
            public BottomTabAction() {
                super(1);
            }

            @Override
            public final Unit invoke(Object o) {
                // Null values are ignored. Non-null ones are cast to FunctionItem, so another type
                // would throw.
                if (o != null) {
                    FunctionItem functionItem = (FunctionItem) o;
                }
                return Unit.INSTANCE;
            }
        }
        BottomTabAction bottomTabAction = new BottomTabAction();
        openBottomTab.observe(this, new FunctionObserver(bottomTabAction));
    }

    @Override
    public final void onLazyLoad() {
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * In the selected look the image shows with the selected background and the text is dark, bold
     * and 24sp. In the unselected look the image is hidden and the text is grey, normal weight and
     * 20sp. A tab with no custom view, or no text view in it, returns before its size is set.
     */
    public final void selectTab(TabLayout.Tab tab, boolean z) {
        ImageView imageView;
        TextView textView;
        View view = tab.getCustomView();
        // The default is the unselected size. The selected branch replaces it with 24.
        float f = 20.0f;
        if (view != null) {
            imageView = (ImageView) view.findViewById(R.id.tab_img_text);
        } else {
            imageView = null;
        }
        View view2 = tab.getCustomView();
        if (view2 != null) {
            textView = (TextView) view2.findViewById(R.id.tabtext);
        } else {
            textView = null;
        }
        if (z) {
            if (imageView != null) {
                // 0 is View.VISIBLE. The 8 below is View.GONE, so a hidden image takes up no
                // space.
                imageView.setVisibility(0);
            }
            if (imageView != null) {
                imageView.setBackgroundResource(R.mipmap.square_tab_select_bg);
            }
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#212121"));
            }
            if (textView != null) {
                // Style 1 is Typeface.BOLD and the 0 below is NORMAL, both on a null base
                // typeface.
                textView.setTypeface(null, 1);
            }
            f = 24.0f;
            if (textView == null) {
                return;
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#8589A8"));
            }
            if (textView != null) {
                textView.setTypeface(null, 0);
            }
            if (textView == null) {
                return;
            }
        }
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text size follows the user's font scale.
        textView.setTextSize(2, f);
    }

    /**
     * First link of the owner chain. It returns the fragment it was given.
     */
    public static final class ParentFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public ParentFragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Casts the provider's result to ViewModelStoreOwner. Fragment implements that interface, so
     * the cast holds for this fragment.
     */
    public static final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        public final Function0 provider;

        public ViewModelOwnerProvider(ParentFragmentProvider parentFragmentProvider) {
            super(0);
            this.provider = parentFragmentProvider;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.provider.invoke();
        }
    }

    /**
     * The store comes from the resolved owner, so the view model lives as long as this fragment's
     * store.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Lazy owner;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.owner = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Returns the owner's default creation extras when the owner offers a default factory, and
     * CreationExtras.Empty otherwise.
     */
    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Lazy owner;

        public CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.owner = lazy;
        }

        @Override
        public final CreationExtras invoke() {
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasDefaultViewModelProviderFactory = null;
            }
            if (hasDefaultViewModelProviderFactory != null) {
                return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Uses the owner's default factory when the owner has one and it is non-null. Otherwise it
     * falls back to this fragment's default factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;
        public final Lazy owner;

        public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.owner = lazy;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasDefaultViewModelProviderFactory = null;
            }
            // A missing owner factory and a null one both lead to the same fallback below.
            if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = null;
            }
            if (defaultViewModelProviderFactory == null) {
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
            return defaultViewModelProviderFactory;
        }
    }
}
