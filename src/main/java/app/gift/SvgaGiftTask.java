/*
 * Plays one gift animation as a queue task. doTask maps the URL to its CDN form and downloads the
 * file into the download directory, and play then picks a player by the file name. Each failure
 * path calls complete(), so a broken gift never holds up the queue. The two views are held weakly.
 * The VAP branch ends the task if its view is gone; the SVGA branch passes the file to
 * GiftLoadCallback, which deals with the view from then on. nearEndCallback is set to null just
 * before it is called, which keeps it to one call per task.
 */
package app.gift;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.star.cosmo.base.task.BaseTask;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;

import download.FileDownloader;
import files.StoragePaths;
import kotlin.jvm.functions.Function1;

/**
 * One gift animation of the room's svga queue: its file is downloaded, then an .mp4 plays in the
 * VAP view and anything else is parsed as SVGA and played once in the SVGA view
 * (GiftLoadCallback, GiftAnimCallback). The task completes when playback ends or anything fails;
 * nearEndCallback hears once that playback, of either kind, is near its end.
 */
public final class SvgaGiftTask extends BaseTask {
    public final String url;
    public final WeakReference<SVGAImageView> imageViewRef;
    public final WeakReference<AnimView> animViewRef;
    /**
     * Not final so the render listener can clear it; null means it has already fired or none was
     * given.
     */
    public Function1 nearEndCallback;

    public SvgaGiftTask(String url, SVGAImageView imageView, AnimView animView, Function1 nearEndCallback) {
        this.url = url;
        this.imageViewRef = new WeakReference<>(imageView);
        this.animViewRef = new WeakReference<>(animView);
        this.nearEndCallback = nearEndCallback;
    }

    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        String cdnUrl = ExtraFunctionKt.urlToCdn(url);
        LogUtils.d("loadAnimation ", cdnUrl, "gift_task");
        try {
            // A failed download and a malformed URL (the catch below) both end the task through
            // complete().
            FileDownloader.getInstance().download(cdnUrl, StoragePaths.getDownloadDir(), new FileDownloader.Callback() {
                @Override
                public void onSuccess(File file, String path) {
                    play(file);
                }

                @Override
                public void onError(Throwable error) {
                    LogUtils.d("download error ", cdnUrl, "gift_task");
                    complete();
                }
            });
        } catch (MalformedURLException e) {
            complete();
        }
    }

    private void play(File file) {
        // Only the file's ending decides: "a.mp4" goes to VAP, and "a.svga" or any other name goes
        // to the SVGA parser.
        if (file.getName().endsWith(".mp4")) {
            AnimView animView = animViewRef.get();
            if (animView == null) {
                complete();
                return;
            }
            // FIT_XY stretches the video to the view's bounds without keeping its aspect ratio.
            animView.setScaleType(ScaleType.FIT_XY);
            animView.setAnimListener(new VideoListener());
            animView.startPlay(file);
            return;
        }
        SVGAParser parser = SVGAParser.Companion.shareParser();
        // The shared parser gets the screen size before decoding this file.
        parser.setFrameSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        try {
            // The file name is the cache key, and true asks the parser to close the stream once it
            // has read it.
            parser.decodeFromInputStream(new FileInputStream(file), file.getName(), new GiftLoadCallback(this, file), true, null, null);
        } catch (FileNotFoundException e) {
            complete();
        }
    }

    /** The VAP video's end, or failure, completes the task. */
    private final class VideoListener implements IAnimListener {
        @Override
        public boolean onVideoConfigReady(AnimConfig config) {
            // Keeps the interface's default behaviour for the config.
            return IAnimListener.DefaultImpls.onVideoConfigReady(this, config);
        }

        @Override
        public void onVideoStart() {
        }

        /** As GiftAnimCallback.onStep: past three quarters of the frames, nearEndCallback hears it once. */
        @Override
        public void onVideoRender(int frameIndex, AnimConfig config) {
            Function1 callback = nearEndCallback;
            // The division is done in doubles, so it is not integer division. With 100 total
            // frames, frame 74 gives 0.75, which is not past the threshold, while frame 75 gives
            // 0.76 and fires.
            if (callback != null && config != null && (frameIndex + 1d) / config.totalFrames > 0.75d) {
                // Cleared before the invoke, so later frames, or a re-entrant render, find null.
                nearEndCallback = null;
                callback.invoke("onFinished " + taskId);
            }
        }

        @Override
        public void onVideoComplete() {
            // The normal end of the video.
            complete();
        }

        @Override
        public void onVideoDestroy() {
        }

        @Override
        public void onFailed(int errorType, String errorMsg) {
            // A playback failure also completes the task, so the queue moves on.
            complete();
        }
    }
}
