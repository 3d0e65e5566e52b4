// Stand-in for XPopup's LoadingPopupView (com.github.li-xiaojun:XPopup, not served here): a
// spinner with an optional title, shown while a request runs; see BasePopupView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style { Spinner, ProgressBar }

    private CharSequence title;
    private Style style = Style.Spinner;

    public LoadingPopupView(Context context) {
        super(context);
        addView(new ProgressBar(context));
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        return this;
    }
}
