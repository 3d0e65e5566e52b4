/*
 * Performs Hilt injection for the poster publishing activity once, when its context first becomes
 * available, guarded by the activity's injected flag.
 */
package app.square;

import android.content.Context;

import com.star.cosmo.square.ui.PublishPosterActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PublishPosterInjector implements OnContextAvailableListener {
    public final BaseHiltPublishActivity activity;

    public PublishPosterInjector(BaseHiltPublishActivity baseHiltPublishActivity) {
        this.activity = baseHiltPublishActivity;
    }

    // Injects the activity once, as soon as a context is available
    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // Marking before injecting means any further or nested context callbacks skip
            // injection.
            this.activity.injected = true;
            Object generatedComponent = this.activity.generatedComponent();
            // The generated component must implement VoidCallback, otherwise this cast throws.
            VoidCallback voidCallback = (VoidCallback) generatedComponent;
            // Throws ClassCastException if the activity is not a PublishPosterActivity.
            PublishPosterActivity publishPosterActivity = (PublishPosterActivity) this.activity;
            voidCallback.inject();
        }
    }
}
