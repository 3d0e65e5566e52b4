/*
 * Renders a diamond or coin transfer message. The icon and amount text are chosen from the
 * transfer type and from which side sent it. Next, the "status" key in the message's cloud custom
 * data marks the transfer as received, expired or withdrawn. Finally a click handler is installed
 * that shows a toast for those finished states and otherwise forwards to onLuckyMoneyClick.
 * setChatInfo must be called before binding a self-sent received message, because that branch
 * reads the chat name.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import cn.hainanlexu.cjyy.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LuckyMoneyMessageBean;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtils;

public class LuckyMoneyMessageHolder extends MessageContentHolder {
    public static final String TAG = "LuckyMoneyMessageHolder";
    private TextView mTvAmount;
    private TextView mTvDesc;
    private TextView mTvDesc2;
    private TextView mTvResult;
    private ImageView mIvLucky;
    private ImageView mIvDisable;
    private ImageView mIvType;
    /**
     * Read only to build the received line for messages this user sent.
     */
    private ChatInfo chatInfo;

    public LuckyMoneyMessageHolder(View itemView) {
        super(itemView);
        mTvAmount = itemView.findViewById(R.id.tv_amount);
        mTvDesc = itemView.findViewById(R.id.tv_desc);
        mTvDesc2 = itemView.findViewById(R.id.tv_desc_2);
        mTvResult = itemView.findViewById(R.id.tv_result);

        mIvLucky = itemView.findViewById(R.id.iv_lucky_money);
        mIvDisable = itemView.findViewById(R.id.iv_disable);
        mIvType = itemView.findViewById(R.id.tuichat_shapeableimageview);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_minimalist_message_adapter_lucky_money;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof LuckyMoneyMessageBean)) {
            return;
        }
        msgArea.setBackgroundColor(Color.TRANSPARENT);
        msgArea.setPadding(0, 0, 0, 0);
        mIvDisable.setVisibility(View.GONE);
        mTvResult.setVisibility(View.GONE);
        LuckyMoneyMessageBean luckyMoneyMessageBean = (LuckyMoneyMessageBean) msg;
        int amount = luckyMoneyMessageBean.getTransferDiamondMessage().transfer_diamonds.getAmount();
        // Status stays empty when the custom data can't be parsed or has no "status" key, which
        // leaves the transfer in its open, clickable state.
        String status = "";
        int tType = luckyMoneyMessageBean.getTransferDiamondMessage().transfer_diamonds
                .getTransfer_type();

        // Type 0 shows coins when sent by this user and diamonds otherwise; type 1 shows diamonds
        // and type 2 coins. Any other type leaves the amount, description and icon as they were
        // set by the previous bind.
        if (tType == 0) {
            if (msg.isSelf()) {
                Glide.with(mIvType).load(cn.hainanlexu.cjyy.R.mipmap.common_coin_mb_l).into(mIvType);
                mTvAmount.setText("赠送" + amount + "爪币");
                mTvDesc2.setText("赠送爪币");
            } else {
                Glide.with(mIvType).load(cn.hainanlexu.cjyy.R.mipmap.common_diamond_icon_l).into(mIvType);
                mTvAmount.setText("赠送" + amount + "钻石");
                mTvDesc2.setText("赠送钻石");
            }


        } else if (tType == 1) {
            Glide.with(mIvType).load(cn.hainanlexu.cjyy.R.mipmap.common_diamond_icon_l).into(mIvType);
            mTvAmount.setText("赠送" + amount + "钻石");
            mTvDesc2.setText("赠送钻石");
        } else if (tType == 2) {
            Glide.with(mIvType).load(cn.hainanlexu.cjyy.R.mipmap.common_coin_mb_l).into(mIvType);
            mTvAmount.setText("赠送" + amount + "爪币");
            mTvDesc2.setText("赠送爪币");
        }

        // This default line is overwritten below whenever the status is received, expired or
        // withdrawn.
        if (!msg.isSelf()) {
            mTvDesc.setText("请查收");
        } else {
            mTvDesc.setText("");
        }

        LogUtils.a(GsonUtils.toJson(luckyMoneyMessageBean.getTransferDiamondMessage()));
        String customElemData = luckyMoneyMessageBean.getV2TIMMessage().getCloudCustomData();
        LogUtils.a(customElemData);
        try {
            JSONObject jsonObject = new JSONObject(customElemData);
            status = jsonObject.getString("status");
            // For example, a self-sent type 2 transfer in the received state shows the chat name
            // plus the coin-received text, with the overlay and result line visible.
            if (status.equals("received")) {
                mTvDesc.setText("已领取");
                if (!msg.isSelf()) {
                    String nickName = msg.getNickName();
                    if (tType == 0) {
                        mTvResult.setText("你领取了" + nickName + "赠送的钻石");
                    } else if (tType == 1) {
                        mTvResult.setText("你领取了" + nickName + "赠送的钻石");
                    } else if (tType == 2) {
                        mTvResult.setText("你领取了" + nickName + "赠送的爪币");
                    }
                } else {
                    msg.getV2TIMMessage();
                    if (tType == 0) {
                        mTvResult.setText(chatInfo.getChatName() + "领取了你赠送的爪币");
                    } else if (tType == 1) {
                        mTvResult.setText(chatInfo.getChatName() + "领取了你赠送的钻石");
                    } else if (tType == 2) {
                        mTvResult.setText(chatInfo.getChatName() + "领取了你赠送的爪币");
                    }

                }
                // The disable overlay appears for every finished status, but the result line only
                // for received.
                mIvDisable.setVisibility(View.VISIBLE);
                mTvResult.setVisibility(View.VISIBLE);
            } else if (status.equals("expired")) {
                mTvDesc.setText("已过期");
                mIvDisable.setVisibility(View.VISIBLE);
            } else if (status.equals("rollback")) {
                mTvDesc.setText("已撤回");
                mIvDisable.setVisibility(View.VISIBLE);
            } else {
                mIvDisable.setVisibility(View.GONE);

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

        // The listener captures this effectively-final copy of the status as it was parsed during
        // this bind.
        String finalStatus = status;
        mIvLucky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalStatus.equals("received")) {
                    ToastUtils.show("红包已经领取");
                } else if (finalStatus.equals("expired")) {
                    ToastUtils.show("红包已过期");
                } else if (finalStatus.equals("rollback")) {
                    ToastUtils.show("红包已撤回");
                } else {
                    // Only open transfers reach the listener, which receives the message, whether
                    // it was self-sent, and the raw transfer type.
                    onItemClickListener.onLuckyMoneyClick(v,
                            msg,
                            msg.isSelf(),
                            tType);

                }
            }
        });

    }


    /**
     * Has to be called before binding, since the received branch for self-sent messages reads the
     * chat name.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }
}
