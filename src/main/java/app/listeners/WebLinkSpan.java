/*
 * Clickable span that opens the user agreement page through ARouter's web route. It does not
 * override updateDrawState, so it keeps ClickableSpan's default link colour and underline.
 */
package app.listeners;

import android.text.style.ClickableSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.account.LogoffAccountActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebLinkSpan extends ClickableSpan {
    public final LogoffAccountActivity activity;


    public WebLinkSpan(LogoffAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View widget) {
        // The URL is read from H5UrlConfig when clicked and passed as the url extra, with the
        // logoff activity as the navigation context.
        Intrinsics.checkNotNullParameter(widget, "widget"); final LogoffAccountActivity ctx = this.activity;  String url = app.config.H5UrlConfig.userAgreementUrl; ARouter.getInstance().build("/module_web/WebActivity").withString("url", url).navigation((android.content.Context) ctx);
    }


}
