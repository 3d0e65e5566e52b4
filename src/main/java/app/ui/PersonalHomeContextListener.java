/*
 * Injects the personal home page activity the first time a context becomes available to its base
 * class. It flags the host as injected, then calls the component's injection method.
 */
package app.ui;

import android.content.Context;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PersonalHomeContextListener implements OnContextAvailableListener {
    public final BasePersonalHomeActivity host;

    public PersonalHomeContextListener(BasePersonalHomeActivity basePersonalHomeActivity) {
        this.host = basePersonalHomeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BasePersonalHomeActivity basePersonalHomeActivity = this.host;
        // The flag makes later context callbacks skip injection.
        if (!basePersonalHomeActivity.injected) {
            basePersonalHomeActivity.injected = true;
            // The host's Hilt component must implement PersonalHomePageActivityInjector, or this
            // cast throws ClassCastException.
            PersonalHomePageActivityInjector entryPoint = (PersonalHomePageActivityInjector) basePersonalHomeActivity.generatedComponent();
            PersonalHomePageActivity activity = (PersonalHomePageActivity) basePersonalHomeActivity;
            entryPoint.injectPersonalHomePageActivity();
        }
    }
}
