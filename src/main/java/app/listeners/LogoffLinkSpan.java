/*
 * Clickable text span on the logoff screen. A click opens the logoff rules through the activity,
 * and the span is drawn grey without an underline.
 */
package app.listeners;

import com.cosmo.account.ui.account.LogoffAccountActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LogoffLinkSpan extends android.text.style.ClickableSpan {

    public final LogoffAccountActivity activity;


    public LogoffLinkSpan(LogoffAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget"); this.activity.showLogoffRules();
    }

    @Override
    public final void updateDrawState(android.text.TextPaint ds) {
        // super.updateDrawState runs first and applies the default link styling; the colour and
        // underline set after it then override those defaults.
        Intrinsics.checkNotNullParameter(ds, "ds"); super.updateDrawState(ds); ds.setColor(android.graphics.Color.parseColor("#999999")); ds.setUnderlineText(false);
    }



}
