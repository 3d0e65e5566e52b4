/*
 * Hides the dialog's centre image; AnimPlayListener posts it to that image view when playback
 * starts, so the change runs on the view's thread.
 */
package app.panda;

import android.widget.ImageView;

import app.binding.AnimPanelBinding;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class HideCenterImageRunnable implements Runnable {
    public final PandaGameDialog dialog;

    public HideCenterImageRunnable(PandaGameDialog pandaGameDialog) {
        this.dialog = pandaGameDialog;
    }

    @Override
    public final void run() {
        AnimPanelBinding panelBinding = this.dialog.binding;
        if (panelBinding != null) {
            ImageView imageView = panelBinding.ivCenter;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCenter");
            ViewUtils.setVisible(imageView, false);
            return;
        }
        // An unset binding throws UninitializedPropertyAccessException; the throw null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
