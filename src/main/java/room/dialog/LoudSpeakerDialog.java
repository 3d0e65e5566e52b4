/*
 * Dialog that shows two tabbed pages of text and offers cancel, send and diamond actions.
 * onCreateView removes the window title and background and finds the views. onViewCreated then
 * creates the repository, launches two loaders in the lifecycle scope, sizes the pager, and wires
 * the adapter, the tabs and the click listeners. A text picked on a page reaches selectedText
 * through a callback handed to the pager adapter. The page-change callback is registered on the
 * pager in onViewCreated and unregistered in onDestroy.
 */
package room.dialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import common.CommonClickListener;
import com.star.cosmo.room.bean.LoudSpeakerFreeBean;

import java.util.ArrayList;

import adapter.LoudSpeakerPagerAdapter;
import android.graphics.drawable.ColorDrawable;
import com.blankj.utilcode.util.ScreenUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import tabs.LoudSpeakerTabStrategy;

public final class LoudSpeakerDialog extends DialogFragment {
    /**
     * Two tab titles, built once when the class loads.
     */
    public static final ArrayList<String> TAB_TITLES;
    /**
     * Created in onViewCreated from the fragment's context, before the two loader coroutines
     * start.
     */
    public RoomCommonRepository helper;
    public final int mode;
    /**
     * One instance is kept for the dialog's whole life, so onDestroy unregisters the exact object
     * that onViewCreated registered.
     */
    public final LoudSpeakerPageCallback pageChangeCallback;
    /**
     * Starts empty. The page adapter's callback overwrites it each time a text is passed in.
     */
    public String selectedText;
    public TabLayout tabLayout;
    public TextView tvCancel;
    public TextView tvDiamond;
    public TextView tvFree;
    public TextView tvSend;
    public LoudSpeakerFreeBean freeBean;
    /**
     * Built on first access by LoudSpeakerViewModelProvider, which is given this dialog.
     */
    public final Lazy viewModel$delegate;
    public ViewPager2 viewPager;

    static {
        TAB_TITLES = CollectionsKt.arrayListOf(new String[]{"小广播", "大广播"});
    }

    public LoudSpeakerDialog(int mode) {
        this.mode = mode;
        this.selectedText = "";
        this.viewModel$delegate = LazyKt.lazy(new LoudSpeakerViewModelProvider(this));
        this.pageChangeCallback = new LoudSpeakerPageCallback(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog's content is
            // set, so this runs before inflation.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (!(dialog2 == null || (window = dialog2.getWindow()) == null)) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The layout is inflated without a parent, so the layout attributes on its root view are
        // not applied.
        View inflate = layoutInflater.inflate(R.layout.room_dialog_loud_speaker, (ViewGroup) null);
        // tabLayout and viewPager are not checked here, and later code tests each for null. The
        // four text views are checked at once and throw if missing.
        this.tabLayout = (TabLayout) inflate.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager2) inflate.findViewById(R.id.viewPager);
        View findViewById = inflate.findViewById(R.id.tv_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_send);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_send)");
        this.tvSend = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.tv_free);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_free)");
        this.tvFree = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.tv_diamond);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tv_diamond)");
        this.tvDiamond = (TextView) findViewById4;
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            // Removes the same callback instance that onViewCreated added. It is skipped when the
            // pager was never found.
            viewPager2.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.helper = new RoomCommonRepository(requireContext);
        // Both loaders run in the fragment's lifecycle scope, which cancels them when that
        // lifecycle is destroyed. Each loader is given this dialog.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoudSpeakerBalanceLoader(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoudSpeakerInfoLoader(this, null));
        ViewPager2 viewPager2 = this.viewPager;
        ViewGroup.LayoutParams layoutParams = null;
        if (viewPager2 != null) {
            layoutParams = viewPager2.getLayoutParams();
        }
        if (layoutParams != null) {
            // The pager is made 150 pixels narrower than the screen, so a 1080-pixel-wide screen
            // gives 930.
            layoutParams.width = ScreenUtils.getScreenWidth() - 150;
        }
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 != null) {
            viewPager22.registerOnPageChangeCallback(this.pageChangeCallback);
        }
        FragmentActivity activity = getActivity();
        LoudSpeakerPagerAdapter pagerAdapter = null;
        // With no activity, no adapter is built and the pager gets a null adapter.
        if (activity != null) {
            // Stores the text picked on a page as the text to send.
            final class SelectedTextListener extends Lambda implements Function1 {
                SelectedTextListener() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    String str = (String) o;
                    Intrinsics.checkNotNullParameter(str, "str");
                    // Writes to the outer dialog's field, so only the last text passed in is kept.
                    LoudSpeakerDialog.this.selectedText = str;
                    return Unit.INSTANCE;
                }
            }
            pagerAdapter = new LoudSpeakerPagerAdapter(activity, new SelectedTextListener());
        }
        ViewPager2 viewPager23 = this.viewPager;
        if (viewPager23 != null) {
            viewPager23.setAdapter(pagerAdapter);
        }
        ViewPager2 viewPager24 = this.viewPager;
        TabLayout tabs;
        if (!(viewPager24 == null || (tabs = this.tabLayout) == null)) {
            // The tabs are linked only when both views were found. LoudSpeakerTabStrategy sets up
            // each tab as the mediator creates it.
            TabLayoutMediator mediator = new TabLayoutMediator(tabs, viewPager24, new LoudSpeakerTabStrategy());
            mediator.attach();
        }
        TextView textView = this.tvCancel;
        if (textView != null) {
            // Each listener is set only after the view before it proved non-null. A missing view
            // throws UninitializedPropertyAccessException naming that view.
            textView.setOnClickListener(v -> dismiss());
            TextView textView2 = this.tvSend;
            if (textView2 != null) {
                // Send uses MultiClickListener kind 1 and diamond uses CommonClickListener kind 4,
                // and each is given this dialog.
                textView2.setOnClickListener(new MultiClickListener(this, 1));
                TextView textView3 = this.tvDiamond;
                if (textView3 != null) {
                    textView3.setOnClickListener(new CommonClickListener(this, 4));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDiamond");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvSend");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
            throw null;
        }
    }
}
