/*
 * Shows the second page of the login pager when the right tab is clicked, then restyles both tab
 * labels and the background to match. The pager, its adapter and the activity are captured at
 * construction. The left-tab listener sets the same views the other way round, so the two must be
 * changed together to keep the tabs consistent.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.hainanlexu.cjyy.R;

import com.cosmo.account.ui.account.LoginActivity;

import databinding.LoginBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTabRightClickListener implements android.view.View.OnClickListener {
    public final ViewPager2 viewPager;
    public final LoginActivity.LoginPageAdapter adapter;
    public final LoginActivity activity;

    public LoginTabRightClickListener(ViewPager2 viewPager2, LoginActivity.LoginPageAdapter pageAdapter, LoginActivity loginActivity) {
        this.viewPager = viewPager2;
        this.adapter = pageAdapter;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int classInit = LoginActivity.CLASS_INIT;
        ViewPager2 viewPager2 = this.viewPager;
        Intrinsics.checkNotNullParameter(viewPager2, "$loginViewPage");
        RecyclerView.Adapter pageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(pageAdapter, "$loginViewPageAdapter");
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // Passing false jumps to page 1 without a scroll animation.
        viewPager2.setCurrentItem(1, false);
        // All pages are rebound after the switch. The lines below then make the right tab
        // selected: 18sp dark text on the right, 16sp grey text on the left, and the right
        // background image.
        pageAdapter.notifyDataSetChanged();
        ((LoginBinding) loginActivity.getBinding()).leftTabText.setTextColor(loginActivity.getResources().getColor(R.color.common_ff616161));
        ((LoginBinding) loginActivity.getBinding()).backgroundImage.setImageResource(R.mipmap.login_background_page_right);
        ((LoginBinding) loginActivity.getBinding()).leftTabText.setTextSize(16.0f);
        ((LoginBinding) loginActivity.getBinding()).rightTabText.setTextColor(loginActivity.getResources().getColor(R.color.common_ff212121));
        ((LoginBinding) loginActivity.getBinding()).rightTabText.setTextSize(18.0f);
    }
}
