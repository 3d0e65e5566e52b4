package com.star.cosmo.message.ui.global;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMMessage;

import cn.hainanlexu.cjyy.R;

/**
 * The world chat's lines, oldest on top: the sender's nickname and the text (other kinds as a
 * placeholder).
 */
public final class GlobalMessageAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> {
    public GlobalMessageAdapter() {
        super(R.layout.message_item_global, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, V2TIMMessage item) {
        String text = item.getTextElem() != null ? item.getTextElem().getText() : "[消息]";
        holder.setText(R.id.tv_global_line, item.getNickName() + " : " + text);
    }
}
