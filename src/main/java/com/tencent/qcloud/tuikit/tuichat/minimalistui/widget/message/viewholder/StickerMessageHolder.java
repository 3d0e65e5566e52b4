/*
 * Displays a sticker message as one image, loaded with Glide from the sticker's URL and scaled to
 * fit inside the view.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.star.cosmo.common.bean.Stickers;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import cn.hainanlexu.cjyy.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StickerMessageBean;

public class StickerMessageHolder extends MessageContentHolder {
    public static final String TAG = "StickerMessageHolder";
    private ChatInfo chatInfo;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    private ImageView mImageView;
    public StickerMessageHolder(View itemView) {
        super(itemView);

        mImageView = itemView.findViewById(R.id.iv_sticker);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_minimalist_message_adapter_sticker;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // Any message that is not a StickerMessageBean returns here and leaves the image view
        // unchanged.
        if (!(msg instanceof StickerMessageBean)) {
            return;
        }

        StickerMessageBean stickerMessageBean = (StickerMessageBean) msg;
        Stickers.Sticker sticker = stickerMessageBean.getStickerMessage().sticker;

        // If the load fails, Glide shows the platform's report-image drawable in place of the
        // sticker.
        Glide.with(mImageView.getContext())
                .load(sticker.getUrl())
                .fitCenter()
                .apply(
                        new RequestOptions()
                                .error(android.R.drawable.ic_menu_report_image)
                )
                .into(mImageView);
    }
}
