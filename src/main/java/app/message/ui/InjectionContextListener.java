/*
 * Runs one-time injection for an InjectedBaseActivity when its context becomes available, through
 * the component that the activity generates.
 */
package app.message.ui;

import android.content.Context;

import com.star.cosmo.message.ui.global.GlobalMessageActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionContextListener implements OnContextAvailableListener {
    public final InjectedBaseActivity activity;

    public InjectionContextListener(InjectedBaseActivity injectedBaseActivity) {
        this.activity = injectedBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedBaseActivity injectedBaseActivity = this.activity;
        // Injects only once, the first time a context becomes available.
        if (!injectedBaseActivity.injected) {
            // The flag is set before injecting, so a later context callback skips injection even
            // if this one throws.
            injectedBaseActivity.injected = true;
            InjectionEntryPoint entryPoint = (InjectionEntryPoint) injectedBaseActivity.generatedComponent();
            // The activity must be a GlobalMessageActivity; any other subclass throws
            // ClassCastException here.
            GlobalMessageActivity globalMessageActivity = (GlobalMessageActivity) injectedBaseActivity;
            entryPoint.inject();
        }
    }
}
