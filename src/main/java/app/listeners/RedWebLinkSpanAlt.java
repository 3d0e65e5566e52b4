/*
 * Clickable span on the logoff screen. It opens the privacy policy page through ARouter's web
 * activity route and draws its text in red without an underline.
 */
package app.listeners;

import android.text.style.ClickableSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.account.LogoffAccountActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RedWebLinkSpanAlt extends ClickableSpan {
    public final LogoffAccountActivity activity;


    public RedWebLinkSpanAlt(LogoffAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View widget) {
        // The privacy policy URL is read at click time and passed as the url extra, with the
        // activity as the navigation context.
        Intrinsics.checkNotNullParameter(widget, "widget");  final LogoffAccountActivity ctx = this.activity; String url = app.config.H5UrlConfig.privacyPolicyUrl; ARouter.getInstance().build("/module_web/WebActivity").withString("url", url).navigation((android.content.Context) ctx);
    }

    @Override
    public final void updateDrawState(android.text.TextPaint ds) {
        // super.updateDrawState must run first; the red colour and disabled underline set after it
        // replace the default link look.
        Intrinsics.checkNotNullParameter(ds, "ds"); super.updateDrawState(ds); ds.setColor(android.graphics.Color.parseColor("#FF0000")); ds.setUnderlineText(false);
    }


}
