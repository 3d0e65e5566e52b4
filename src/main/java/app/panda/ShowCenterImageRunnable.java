/*
 * Makes the dialog's centre image visible again; AnimPlayListener posts it to that image view when
 * a video completes, so it runs on the view's thread.
 */
package app.panda;

import android.widget.ImageView;

import app.binding.AnimPanelBinding;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class ShowCenterImageRunnable implements Runnable {
    public final PandaGameDialog dialog;

    public ShowCenterImageRunnable(PandaGameDialog pandaGameDialog) {
        this.dialog = pandaGameDialog;
    }

    @Override
    public final void run() {
        AnimPanelBinding panelBinding = this.dialog.binding;
        if (panelBinding != null) {
            ImageView imageView = panelBinding.ivCenter;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCenter");
            ViewUtils.setVisible(imageView, true);
            return;
        }
        // With the binding still unset, UninitializedPropertyAccessException is thrown and the
        // throw null never executes.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
