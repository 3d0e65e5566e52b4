/*
 * Receives SVGA playback events for an SvgaGiftTask. Finishing playback completes the task, a
 * repeat is only logged, and step progress fires the task's nearEndCallback once.
 */
package app.gift;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGACallback;

public final class GiftAnimCallback implements SVGACallback {
    public final SvgaGiftTask task;

    public GiftAnimCallback(SvgaGiftTask task) {
        this.task = task;
    }

    @Override // zd.f_2
    public final void onFinished() {
        SvgaGiftTask giftTask = this.task;
        Log.d("gift_task", "onFinished-> " + giftTask.taskId);
        giftTask.complete();
    }

    @Override // zd.f_2
    public final void onRepeat() {
        LogUtils.d("onRepeat->  ", this.task.taskId, "gift_task");
    }

    @Override // zd.f_2
    public final void onStep(int frame, double percentage) {
        // Notify once when the animation passes three quarters of its length.
        SvgaGiftTask giftTask;
        kotlin.jvm.functions.Function1 callback;
        // The check is strict, so a step at exactly 0.75 does not fire; a null callback means it
        // has already fired or was never set.
        if (percentage <= 0.75d || (callback = (giftTask = this.task).nearEndCallback) == null) {
            return;
        }
        callback.invoke("onFinished " + giftTask.taskId);
        // Nulling the field after the call keeps later steps from invoking it again.
        giftTask.nearEndCallback = null;
    }
}
