/*
 * Runs the activity's one-time Hilt member injection when its context first becomes available; the
 * injected flag is shared with the activity, so later callbacks skip injection.
 */
package app.ui.level;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LevelActivityInjector implements OnContextAvailableListener {

    public final HiltActivityBase activity;

    public LevelActivityInjector(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((LevelActivityComponent) activity.generatedComponent()).inject();
        }
    }

}
