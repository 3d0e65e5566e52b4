// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, not served by the registries
// here): the options a popup is shown with. The app sets them as fields; this stand-in keeps them
// and shows every popup the same way.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Dismiss on back press / touch outside, as the app sets them; kept only. */
    public boolean s = true;
    public boolean i = true;
    public boolean d;
    public boolean p;
    /** Offset in pixels; kept only. */
    public int h;
    /** The view an attached popup hangs from, and its shadow flag; kept only. */
    public android.view.View f;
    public boolean r;

    /** The same options under XPopup's own names (room.dialog.DialogClickListener2's "more" popup); kept only. */
    public Boolean hasShadowBg;
    public android.view.View atView;
    public Boolean isRequestFocus;
}
