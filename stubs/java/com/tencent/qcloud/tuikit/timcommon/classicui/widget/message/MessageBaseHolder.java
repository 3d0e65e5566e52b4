// Stand-in for TUIKit TIMCommon's MessageBaseHolder (a source module, not served here): the view
// holder of one row of the chat screen's message list.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public OnItemClickListener onItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public abstract int getVariableLayout();

    /** Shows msg in this row. */
    public abstract void layoutViews(TUIMessageBean msg, int position);
}
