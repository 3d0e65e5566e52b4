// Stand-in for TUIKit TUIConversation's TUIConversationLog (a source module, not served here):
// writes to the Android log under a "TUIConversation-" tag.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.util.Log;

public final class TUIConversationLog {
    private TUIConversationLog() {
    }

    public static void i(String tag, String msg) {
        Log.i("TUIConversation-" + tag, msg);
    }
}
