/*
 * Clickable span on the logoff screen. It opens the user agreement page through ARouter's web
 * route and draws its text in red without an underline.
 */
package app.listeners;

import android.text.style.ClickableSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.account.LogoffAccountActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RedWebLinkSpan extends ClickableSpan {

    public final LogoffAccountActivity activity;


    public RedWebLinkSpan(LogoffAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View widget) {
        // The URL is read from H5UrlConfig at click time, so a value changed after the span was
        // built is still used; the activity is the navigation context.
        Intrinsics.checkNotNullParameter(widget, "widget"); final LogoffAccountActivity ctx = this.activity;  String url = app.config.H5UrlConfig.userAgreementUrl; ARouter.getInstance().build("/module_web/WebActivity").withString("url", url).navigation((android.content.Context) ctx);
    }

    @Override
    public final void updateDrawState(android.text.TextPaint ds) {
        // Default link styling is applied first and then overridden with solid red and no
        // underline.
        Intrinsics.checkNotNullParameter(ds, "ds"); super.updateDrawState(ds); ds.setColor(android.graphics.Color.parseColor("#FF0000")); ds.setUnderlineText(false);
    }


}
