// Stand-in for TUIKit TIMCommon's SelectTextHelper (a source module, not served here): the text
// selection of a chat bubble. b(helper, view) is the click of its copy item, which the app's merged
// click class (app.listeners.ClickListener, default kind) forwards: the selected text goes to the
// clipboard.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

public final class SelectTextHelper {
    public CharSequence selectedText = "";

    public static void b(SelectTextHelper helper, View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", helper.selectedText));
    }
}
