/*
 * Turns playback events of one downloaded animation into changes on the dialog and a result for
 * the coroutine waiting on it. Playback start hides the dialog's centre image. Completion shows
 * that image again and resumes the continuation with true, while failure resumes it with false and
 * removes the file. View changes are posted to the centre image view rather than made inside the
 * callback. Destroy and per-frame render events do nothing.
 */
package app.panda;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

import app.binding.AnimPanelBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class AnimPlayListener implements IAnimListener {
    public final CancellableContinuation<Boolean> continuation;
    public final File file;
    public final PandaGameDialog dialog;

    public AnimPlayListener(CancellableContinuation<? super Boolean> continuation, File file, PandaGameDialog pandaGameDialog) {
        this.continuation = (CancellableContinuation<Boolean>) continuation;
        this.file = file;
        this.dialog = pandaGameDialog;
    }

    @Override
    public final void onFailed(int i, String str) {
        // The waiter gets false first, whatever then happens to the file.
        Boolean bool = Boolean.FALSE;
        this.continuation.resumeWith(bool);
        // 播放失败时删除可能损坏的动画文件
        if (this.file.exists()) {
            this.file.delete();
        }
    }

    @Override
    public final void onVideoComplete() {
        PandaGameDialog pandaGameDialog = this.dialog;
        AnimPanelBinding panelBinding = pandaGameDialog.binding;
        if (panelBinding != null) {
            // Showing the image is queued on the view, so the continuation below can resume before
            // the image is actually visible.
            panelBinding.ivCenter.post(new ShowCenterImageRunnable(pandaGameDialog));
            Boolean bool = Boolean.TRUE;
            this.continuation.resumeWith(bool);
            new Handler(Looper.getMainLooper()).post(EmptyRunnable.INSTANCE);
            return;
        }
        // Reached only when the dialog's binding is unset: this throws
        // UninitializedPropertyAccessException, so the throw null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onVideoDestroy() {
    }

    @Override
    public final void onVideoRender(int i, AnimConfig animConfig) {
    }

    @Override
    public final void onVideoStart() {
        PandaGameDialog pandaGameDialog = this.dialog;
        AnimPanelBinding panelBinding = pandaGameDialog.binding;
        if (panelBinding != null) {
            panelBinding.ivCenter.post(new HideCenterImageRunnable(pandaGameDialog));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final boolean onVideoConfigReady(AnimConfig animConfig) {
        // Uses the interface's default answer for config readiness.
        return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
    }
}
