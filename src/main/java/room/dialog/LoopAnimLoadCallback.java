/*
 * Feeds a downloaded file into a looping animation and reports the outcome to a waiting coroutine.
 * A download error resumes the coroutine with false. A downloaded file starts playing on the
 * AnimView, stretched to fill it and given a loop count of Integer.MAX_VALUE. LoopAnimPlayListener
 * is then attached; it resumes with true when the video completes, or with false on a playback
 * failure, in which case it also deletes the file.
 */
package room.dialog;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import download.FileDownloader;

public final class LoopAnimLoadCallback extends FileDownloader.Callback {
  public final AnimView animView;
  
  public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;
  
  public LoopAnimLoadCallback(AnimView animView,kotlinx.coroutines.CancellableContinuationImpl continuation) {
    this.animView = animView;
    this.continuation = continuation;
  }
  
  @Override
  public final void onError(Throwable th) {
    kotlinx.coroutines.CancellableContinuation<Boolean> continuation = this.continuation;
    continuation.resumeWith(Boolean.FALSE);
  }
  
  @Override
  public final void onSuccess(File file, String str) {
    if (file != null) {
      AnimView animView2 = this.animView;
      animView2.startPlay(file);
      animView2.setScaleType(ScaleType.FIT_XY);
      // This loop count is the only way the setup differs from AnimLoadCallback2.
      animView2.setLoop(Integer.MAX_VALUE);
      animView2.setAnimListener(new LoopAnimPlayListener(this.continuation, file));
    }
  }

  /**
   * Reports the play result back through the shared continuation in the same way as
   * AnimPlayListener in AnimLoadCallback2.
   */
  public static final class LoopAnimPlayListener implements IAnimListener {
    public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;

    public final File file;

    public LoopAnimPlayListener(kotlinx.coroutines.CancellableContinuation<? super Boolean> continuation, File file) {
      this.continuation = (kotlinx.coroutines.CancellableContinuation<Boolean>) continuation;
      this.file = file;
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onVideoRender(int frameIndex, AnimConfig animConfig) {
    }

    @Override
    public final void onVideoStart() {

    }

    @Override
    public final void onVideoDestroy() {

    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onFailed(int i, String str) {
      this.continuation.resumeWith(Boolean.FALSE);
      // The coroutine learns of the failure first; the file is then removed only if it is still on
      // disk.
      if (this.file.exists()) {
        this.file.delete();
      }
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onVideoComplete() {
      this.continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public final boolean onVideoConfigReady(AnimConfig animConfig) {
      // Config readiness is left to the interface's default implementation.
      return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
    }
  }
}
