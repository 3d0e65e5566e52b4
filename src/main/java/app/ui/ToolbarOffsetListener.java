/*
 * Keeps the personal home page's toolbar readable while its collapsing header changes state. When
 * collapsed it uses opaque black for the title, navigation icon and more icon, with dark status
 * bar text. When expanded it switches them to white with light status bar text.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import databinding.PersonalHomeBinding;

/**
 * Both the binding and the activity must belong to the same page, because the views and the status
 * bar are changed together.
 */
public final class ToolbarOffsetListener implements XCollapsingToolbarLayout.OnStateChangeListener {
    public final PersonalHomeBinding binding;
    public final PersonalHomePageActivity activity;

    public ToolbarOffsetListener(PersonalHomeBinding personalHomeBinding, PersonalHomePageActivity personalHomePageActivity) {
        this.binding = personalHomeBinding;
        this.activity = personalHomePageActivity;
    }

    @Override
    public final void onStateChange(boolean collapsed) {
        PersonalHomePageActivity personalHomePageActivity2 = this.activity;
        PersonalHomeBinding personalHomeBinding2 = this.binding;
        if (collapsed) {
            // -16777216 is opaque black (0xFF000000 in ARGB), the same value as Color.BLACK.
            personalHomeBinding2.toolbar.setTitleTextColor(-16777216);
            final Drawable navigationIcon = personalHomeBinding2.toolbar.getNavigationIcon();
            // Some toolbars have no navigation icon, so the tint is skipped when it is null.
            if (navigationIcon != null) {
                navigationIcon.setTint(-16777216);
            }
            personalHomeBinding2.moreIcon.setColorFilter(-16777216);
            final ImmersionBar immersionBar = ImmersionBar.with(personalHomePageActivity2);
            immersionBar.statusBarDarkFont(true);
            // ImmersionBar applies statusBarDarkFont only when init is called.
            immersionBar.init();
        }
        else {
            // -1 is opaque white (0xFFFFFFFF in ARGB), the same value as Color.WHITE.
            personalHomeBinding2.toolbar.setTitleTextColor(-1);
            final Drawable navigationIcon2 = personalHomeBinding2.toolbar.getNavigationIcon();
            if (navigationIcon2 != null) {
                navigationIcon2.setTint(-1);
            }
            personalHomeBinding2.moreIcon.setColorFilter(-1);
            final ImmersionBar immersionBar2 = ImmersionBar.with(personalHomePageActivity2);
            immersionBar2.statusBarDarkFont(false);
            // Light status bar text goes with the white icons while the header is expanded.
            immersionBar2.init();
        }
    }
}
