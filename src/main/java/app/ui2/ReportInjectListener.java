/*
 * Runs the ReportActivity injection hook once per HiltBaseBindingActivity, when AndroidX reports
 * that its context is available.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.common.ui.ReportActivity;

public final class ReportInjectListener implements OnContextAvailableListener {
    public final HiltBaseBindingActivity owner;

    public ReportInjectListener(HiltBaseBindingActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseBindingActivity host = this.owner;
        if (!host.injected) {
            // Set before injecting so a repeated callback is ignored.
            host.injected = true;
            ReportInjector injector = (ReportInjector) host.generatedComponent();
            // Requires the host to be a ReportActivity, else ClassCastException.
            ReportActivity activity = (ReportActivity) host;
            injector.inject();
        }
    }
}
