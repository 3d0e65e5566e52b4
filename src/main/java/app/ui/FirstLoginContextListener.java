/*
 * Hooks injection for the first-login info activity into context availability. On the first
 * callback it marks the host as injected and calls inject2 on the host's Hilt component.
 */
package app.ui;

import android.content.Context;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FirstLoginContextListener implements OnContextAvailableListener {
    public final BaseHiltActivity host;

    public FirstLoginContextListener(BaseHiltActivity baseHiltActivity) {
        this.host = baseHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = this.host;
        // Only the first callback injects. Later context callbacks find the flag already set and
        // do nothing.
        if (!baseHiltActivity.injected) {
            baseHiltActivity.injected = true;
            // The cast succeeds only if the host's component implements FirstLoginInfoEntryPoint.
            FirstLoginInfoEntryPoint entryPoint = (FirstLoginInfoEntryPoint) baseHiltActivity.generatedComponent();
            FirstLoginInfoSelectActivity activity = (FirstLoginInfoSelectActivity) baseHiltActivity;
            entryPoint.inject2();
        }
    }
}
