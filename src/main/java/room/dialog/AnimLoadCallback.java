/*
 * Connects a file download to animation playback and reports one Boolean outcome to a suspended
 * caller through a CancellableContinuation. When the download succeeds, onSuccess starts the
 * AnimView on the file and attaches an AnimPlayListener that carries the same continuation, the
 * DDBoxDialog and the placeholder ImageView. The continuation is resumed with false on a download
 * error, a null file or a playback failure, and with true when playback completes. View changes
 * triggered by playback are posted to the main looper: the ImageView is hidden on start, and
 * helper.setBoxFrame runs on completion.
 */
package room.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import views.ViewUtils;

import download.FileDownloader;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * 下载文件回调
 */
public final class AnimLoadCallback extends FileDownloader.Callback {

    public final AnimView animView;
    /**
     * Passed on to the play listener, so after a successful download it is playback, not the
     * download, that decides the value the waiting coroutine receives.
     */
    public final CancellableContinuation<Boolean> resultContinuation;
    public final DDBoxDialog helper;
    public final ImageView imageView;

    public AnimLoadCallback(AnimView animView, CancellableContinuation<Boolean> cancellableContinuation, DDBoxDialog helper, ImageView imageView) {
        this.animView = animView;
        this.resultContinuation = cancellableContinuation;
        this.helper = helper;
        this.imageView = imageView;
    }

    @Override
    public void onError(Throwable throwable) {
        resultContinuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public void onSuccess(File outFile, String path) {
        // On a null file, nothing plays and the waiting caller is resumed with false.
        if (outFile == null) {
            resultContinuation.resumeWith(Boolean.FALSE);
            return;
        }
        animView.startPlay(outFile);
        animView.setScaleType(ScaleType.FIT_XY);
        animView.setAnimListener(new AnimPlayListener(resultContinuation, outFile, helper, imageView));
    }

    public static final class AnimPlayListener implements IAnimListener {
        public final CancellableContinuation<Boolean> resultContinuation;
        public final File file;
        public final DDBoxDialog helper;
        public final ImageView imageView;

        public AnimPlayListener(CancellableContinuation<? super Boolean> resultContinuation,
                                File file,
                                DDBoxDialog helper,
                                ImageView imageView) {
            // The wildcard type is narrowed so the field can be typed as
            // CancellableContinuation<Boolean>; only Boolean values are ever passed to resumeWith
            // here.
            this.resultContinuation = (CancellableContinuation<Boolean>) resultContinuation;
            this.file = file;
            this.helper = helper;
            this.imageView = imageView;
        }

        @Override
        public void onFailed(int error_type, String error_msg) {
            // The caller is resumed before the file is removed, so it sees false whatever delete
            // returns; a file that is already gone is skipped.
            resultContinuation.resumeWith(Boolean.FALSE);
            if (file.exists()) {
                file.delete();
            }
        }

        @Override
        public void onVideoComplete() {
            resultContinuation.resumeWith(Boolean.TRUE);
            // Posted to the main looper so setBoxFrame changes the views on the UI thread,
            // whichever thread the player reports completion from.
            new Handler(Looper.getMainLooper()).post(new AnimEndRunnable(helper, imageView));
        }

        @Override
        public void onVideoDestroy() {

        }

        @Override
        public void onVideoRender(int frameIndex, AnimConfig config) {

        }

        @Override
        public void onVideoStart() {
            // Hides the placeholder image once playback starts, again by posting to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(new AnimStartRunnable(imageView));
        }

        @Override
        public boolean onVideoConfigReady(AnimConfig config) {
            // Keeps the interface's default behaviour instead of acting on the config.
            return IAnimListener.DefaultImpls.onVideoConfigReady(this, config);
        }

        public static final class AnimEndRunnable implements Runnable {
            public final DDBoxDialog helper;
            public final ImageView imageView;

            public AnimEndRunnable(DDBoxDialog helper, ImageView imageView) {
                this.helper = helper;
                this.imageView = imageView;
            }

            @Override
            public void run() {
                helper.setBoxFrame(imageView, true);
            }
        }

        public static final class AnimStartRunnable implements Runnable {
            public final ImageView imageView;

            public AnimStartRunnable(ImageView imageView) {
                this.imageView = imageView;
            }

            @Override
            public void run() {
                ViewUtils.setVisible(imageView, false); // 设置背景不可见
            }
        }
    }
}
