// Stand-in for XPopup's InputConfirmPopupView (com.github.li-xiaojun:XPopup, not served here): a
// centre popup with a text field. The app sets its texts as fields (f, g, h, l, obfuscated names
// kept as the app writes them, like PopupInfo's); g is put in the field, h is its hint.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;

public class InputConfirmPopupView extends CenterPopupView {
    public CharSequence f;
    public CharSequence g;
    public CharSequence h;
    public Object l;
    public final EditText editText;

    public InputConfirmPopupView(Context context) {
        super(context);
        editText = new EditText(context);
        addView(editText);
    }

    @Override
    protected void onShow() {
        editText.setText(g);
        editText.setHint(h);
    }
}
