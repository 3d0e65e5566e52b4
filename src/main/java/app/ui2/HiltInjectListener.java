/*
 * Runs the CommonSvgaActivity injection hook once per host activity, when AndroidX reports that
 * its context is available.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.common.ui.CommonSvgaActivity;

public final class HiltInjectListener implements OnContextAvailableListener {
    public final HiltBaseActivity owner;

    public HiltInjectListener(HiltBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity host = this.owner;
        if (!host.injected) {
            // The flag is set before injecting, so a repeated callback is ignored.
            host.injected = true;
            ActivityInjector injector = (ActivityInjector) host.generatedComponent();
            // Requires the host to be a CommonSvgaActivity, else ClassCastException.
            CommonSvgaActivity activity = (CommonSvgaActivity) host;
            injector.injectCommonSvgaActivity();
        }
    }
}
