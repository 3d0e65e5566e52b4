/*
 * Listens to SVGA playback of a GiftAnimTask. The task finishes when playback ends, and its
 * finishCallback fires earlier, once playback passes 75 percent.
 */
package app.gift;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.star.cosmo.base.task.BaseTask;

public final class GiftAnimPlayCallback implements SVGACallback {
    public final GiftAnimTask task;

    public GiftAnimPlayCallback(GiftAnimTask task) {
        this.task = task;
    }

    @Override
    public final void onFinished() {
        BaseTask finishedTask = task;
        Log.d("gift_task", "onFinished-> " + finishedTask.taskName);
        finishedTask.finish();
    }

    @Override
    public final void onRepeat() {
        LogUtils.d("onRepeat->  ", task.taskName, "gift_task");
    }

    @Override
    public final void onStep(int frame, double percentage) {
        // onStep keeps reporting past 0.75, so finishCallback is nulled after its first call to
        // make it fire once per task.
        if (percentage > 0.75) {
            GiftAnimTask giftTask = task;
            kotlin.jvm.functions.Function1 finishCallback = giftTask.finishCallback;
            if (finishCallback != null) {
                finishCallback.invoke("onFinished " + giftTask.taskName);
            }
            giftTask.finishCallback = null;
        }
    }
}
