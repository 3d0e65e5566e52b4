/*
 * Callback that HiltBaseActivity registers to inject it on the first context-available event. It
 * sets the activity's injected flag, then asks the activity's generated component, cast to
 * BusinessActivityInjector, to perform the injection.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.business.ui.BusinessActivity;

public final class HiltInjectListener implements OnContextAvailableListener {
    public final HiltBaseActivity<?,?> activity;

    public HiltInjectListener(HiltBaseActivity<?,?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity<?,?> activity = this.activity;
        // Later callbacks return here, because the flag was already set.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        BusinessActivityInjector injector = (BusinessActivityInjector) activity.generatedComponent();
        // The cast throws ClassCastException when the activity is not a BusinessActivity.
        BusinessActivity user = (BusinessActivity) activity;
        injector.injectBusinessActivity();
    }
}
