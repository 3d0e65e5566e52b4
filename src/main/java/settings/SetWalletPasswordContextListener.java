/*
 * Context-available listener, registered by HiltFragmentActivity, that injects the activity
 * through its generated component the first time a context arrives. The component is cast to
 * SetWalletPasswordActivityInjector and the activity to SetWalletPasswordActivity, so the listener
 * only fits that activity type.
 */
package settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

public final class SetWalletPasswordContextListener implements OnContextAvailableListener {
    public final HiltFragmentActivity component;

    public SetWalletPasswordContextListener(HiltFragmentActivity hiltFragmentActivity) {
        this.component = hiltFragmentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltFragmentActivity component = this.component;
        // Inject only once, the first time a context becomes available.
        if (!component.injected) {
            component.injected = true;
            SetWalletPasswordActivityInjector injector = (SetWalletPasswordActivityInjector) component.generatedComponent();
            // This cast throws ClassCastException for any other HiltFragmentActivity subclass.
            SetWalletPasswordActivity activity = (SetWalletPasswordActivity) component;
            injector.injectSetWalletPasswordActivity();
        }
    }
}
