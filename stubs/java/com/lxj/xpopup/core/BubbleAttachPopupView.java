// Stand-in for XPopup's BubbleAttachPopupView (com.github.li-xiaojun:XPopup, not served here): a
// popup in a bubble attached to the view PopupInfo.f names; this stand-in shows it over the
// activity like every popup (see BasePopupView) and keeps the anchor only.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends BasePopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
