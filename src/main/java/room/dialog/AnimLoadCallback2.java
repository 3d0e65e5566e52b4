/*
 * Bridges a file download to a single play of an animation and reports the outcome to a suspended
 * coroutine. A download error resumes the coroutine with false. A downloaded file is played on the
 * AnimView, stretched to fill it, and AnimPlayListener is attached. That listener resumes the
 * coroutine with true when the video completes, or with false on a playback failure. The one
 * continuation is shared by the outer callback and the listener, so either can end the wait.
 */
package room.dialog;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import download.FileDownloader;

public final class AnimLoadCallback2 extends FileDownloader.Callback {
  public final AnimView animView;
  
  public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;
  
  public AnimLoadCallback2(AnimView animView, kotlinx.coroutines.CancellableContinuationImpl continuation) {
    this.animView = animView;
    this.continuation = continuation;
  }

  @Override
  public final void onError(Throwable th) {
    this.continuation.resumeWith(Boolean.FALSE);
  }

  @Override
  public final void onSuccess(File file, String str) {
    // Playback starts only when the downloader hands over a non-null file.
    if (file != null) {
      AnimView animView2 = this.animView;
      animView2.startPlay(file);
      animView2.setScaleType(ScaleType.FIT_XY);
      animView2.setAnimListener(new AnimPlayListener(this.continuation, file));
    }
  }

  // Resumes the waiting coroutine with the play result; removes the file if playback fails.
  public static final class AnimPlayListener implements IAnimListener {
    public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;

    public final File file;

    public AnimPlayListener(kotlinx.coroutines.CancellableContinuation<? super Boolean> continuation, File file) {
      this.continuation = (kotlinx.coroutines.CancellableContinuation<Boolean>) continuation;
      this.file = file;
    }

    @Override
    public final void onFailed(int i, String str) {
      this.continuation.resumeWith(Boolean.FALSE);
      // The waiting coroutine is resumed before any cleanup is attempted. The delete is skipped
      // when the file is already gone.
      if (this.file.exists()) {
        this.file.delete();
      }
    }

    @Override
    public final void onVideoComplete() {
      this.continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public final boolean onVideoConfigReady(AnimConfig animConfig) {
      // Readiness of the video config follows the interface's default implementation, so no custom
      // check is applied.
      return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
    }

    @Override
    public final void onVideoDestroy() {
    }

    @Override
    public final void onVideoRender(int frameIndex, AnimConfig animConfig) {
    }

    @Override
    public final void onVideoStart() {
    }
  }
}
