// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup, not served here): a popup
// shown in the middle of the screen; see BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
