/*
 * Runnable that hides the publish-poster activity's loading view, so the hiding can be posted to
 * run later on the thread that owns the view.
 */
package app.square;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.ui.PublishPosterActivity;

/**
 * 隐藏加载视图
 */
public final class DismissLoadingRunnable implements Runnable {
    public final PublishPosterActivity activity;

    public DismissLoadingRunnable(PublishPosterActivity publishPosterActivity) {
        activity = publishPosterActivity;
    }

    @Override
    public final void run() {
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
    }
}
