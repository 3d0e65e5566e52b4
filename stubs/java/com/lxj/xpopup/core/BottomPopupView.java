// Stand-in for XPopup's BottomPopupView (com.github.li-xiaojun:XPopup, not served here): a popup
// shown at the bottom of the screen; see BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}
