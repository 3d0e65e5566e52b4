/*
 * Bridges FloatGiftView's listener to a FloatGiftTask: the start event is ignored, and the finish
 * event finishes the task.
 */
package app.gift;

import com.star.cosmo.room.view.FloatGiftView;

public final class ViewActionAdapter implements FloatGiftView.Listener {

    public final FloatGiftTask task;

    public ViewActionAdapter(FloatGiftTask task) {
        this.task = task;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFinished() {
        this.task.finish();
    }
}
