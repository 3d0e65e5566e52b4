// Stand-in for TUIKit TIMCommon's MessageContentHolder (a source module, not served here): a
// message row whose content area (msgArea, the row's root) holds the kind's own layout,
// getVariableLayout(), inflated when the holder is made; layoutVariableViews shows a message in it.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    public ViewGroup msgArea;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgArea = (ViewGroup) itemView;
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgArea, true);
        }
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
