// Stand-in for TUIKit TIMCommon's OnItemClickListener (a source module, not served here), as the
// app's modified TUIKit has it: what the chat screen does on a click in a message row, including
// the transfer bubble's onLuckyMoneyClick.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    /** A click on a transfer not yet claimed, withdrawn or expired; type is its transfer_type. */
    default void onLuckyMoneyClick(View view, TUIMessageBean messageBean, boolean isSelf, int type) {
    }
}
