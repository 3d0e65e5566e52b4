/*
 * Handles the result of parsing an SVGA file for an SvgaGiftTask. On success, the task's image
 * view plays the entity once, and a GiftAnimCallback completes the task when playback ends. On
 * failure, the file is deleted and the task completes.
 */
package app.gift;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class GiftLoadCallback implements SVGAParser.ParseCompletion {
    public final File videoFile;
    public final SvgaGiftTask task;

    public GiftLoadCallback(SvgaGiftTask task, File file) {
        this.task = task;
        this.videoFile = file;
    }

    @Override // zd.w_2.b_2
    public final void onComplete(SVGAVideoEntity videoItem) {
        SvgaGiftTask giftTask = this.task;
        LogUtils.d("onComplete->videoItem ", giftTask.taskId, "gift_task");
        SVGAImageView imageView = giftTask.imageViewRef.get();
        // The image view is weakly held; if it is gone, the task completes without playing.
        if (imageView != null) {
            imageView.setVideoItem(videoItem);
            // A single loop means onFinished fires after one pass, which is what completes the
            // task.
            imageView.setLoops(1);
            imageView.setFillMode(SVGAImageView.FillMode.Clear);
            imageView.setCallback(new GiftAnimCallback(giftTask));
            imageView.startAnimation();
            return;
        }
        giftTask.complete();
        LogUtils.d("view already release ", giftTask.taskId, "gift_task");
    }

    @Override // zd.w_2.b_2
    public final void onError() {
        SvgaGiftTask giftTask = this.task;
        LogUtils.d("onComplete-> onError ", giftTask.taskId, "gift_task");
        File file = this.videoFile;
        boolean exists = file.exists();
        if (exists) {
            file.delete();
        }
        giftTask.complete();
    }
}
