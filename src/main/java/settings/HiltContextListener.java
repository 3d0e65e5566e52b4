/*
 * Context-available listener that injects a HiltComponentActivity through its generated component
 * the first time a context arrives. The component is cast to SecureActivityInjector and the
 * activity to SecureActivity, so the listener only fits SecureActivity.
 */
package settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.SecureActivity;

public final class HiltContextListener implements OnContextAvailableListener {
    public final HiltComponentActivity component;

    public HiltContextListener(HiltComponentActivity hiltComponentActivity) {
        this.component = hiltComponentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltComponentActivity component = this.component;
        // Inject only once, the first time a context becomes available.
        if (!component.injected) {
            component.injected = true;
            SecureActivityInjector injector = (SecureActivityInjector) component.generatedComponent();
            // This cast throws ClassCastException for any other HiltComponentActivity subclass.
            SecureActivity activity = (SecureActivity) component;
            injector.injectSecureActivity();
        }
    }
}
