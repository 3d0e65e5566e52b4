/*
 * Bridges a file download and an animation playback that a suspended coroutine waits on. A
 * download error resumes the continuation with false at once. A successful download with a
 * non-null file starts playback on the view and stretches it with FIT_XY. It then installs an
 * AnimPlayListener that shares the same continuation, file and dialog, and that listener resumes
 * the coroutine later when playback completes or fails.
 */
package app.panda;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import download.FileDownloader;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

// 动画文件下载完成后开始播放，失败时以 false 恢复协程
public final class AnimFileLoadCallback extends FileDownloader.Callback {
    public final AnimView animView;
    public final CancellableContinuation<Boolean> continuation;
    public final PandaGameDialog dialog;

    public AnimFileLoadCallback(AnimView animView, CancellableContinuation continuationImpl, PandaGameDialog pandaGameDialog) {
        this.animView = animView;
        this.continuation = continuationImpl;
        this.dialog = pandaGameDialog;
    }

    @Override
    public final void onError(Throwable throwable) {
        Boolean bool = Boolean.FALSE;
        this.continuation.resumeWith(bool);
    }

    @Override
    public final void onSuccess(File file, String str) {
        if (file != null) {
            AnimView animView = this.animView;
            animView.startPlay(file);
            animView.setScaleType(ScaleType.FIT_XY);
            animView.setAnimListener(new AnimPlayListener(this.continuation, file, this.dialog));
        }
    }
}
