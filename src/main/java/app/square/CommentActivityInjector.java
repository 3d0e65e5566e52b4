/*
 * Performs Hilt injection for the comment activity the first time its context becomes available,
 * using the activity's injected flag so later callbacks do nothing.
 */
package app.square;

import android.content.Context;

import com.star.cosmo.square.ui.CommentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CommentActivityInjector implements OnContextAvailableListener {
    public final BaseHiltCommentActivity activity;

    public CommentActivityInjector(BaseHiltCommentActivity baseHiltCommentActivity) {
        this.activity = baseHiltCommentActivity;
    }

    // Injects the activity once, as soon as a context is available
    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // The flag is set before injecting, so a re-entrant callback during injection also
            // skips.
            this.activity.injected = true;
            Object generatedComponent = this.activity.generatedComponent();
            // Assumes the generated component implements SimpleCallback; otherwise the cast
            // throws.
            SimpleCallback simpleCallback = (SimpleCallback) generatedComponent;
            // The activity must be a CommentActivity, or this cast throws.
            CommentActivity commentActivity = (CommentActivity) this.activity;
            simpleCallback.inject();
        }
    }
}
