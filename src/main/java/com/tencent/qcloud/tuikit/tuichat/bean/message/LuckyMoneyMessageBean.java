package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * A diamond/coin transfer in a chat: a custom message whose data is
 * {"businessID":"transfer_diamonds","transfer_diamonds":{"trade_no","amount","transfer_type"}}.
 * Its claim status travels in the message's cloud custom data.
 */
public class LuckyMoneyMessageBean extends TUIMessageBean {
    public static final String BUSINESS_ID = "transfer_diamonds";

    private TransferDiamondMessage transferDiamondMessage;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        transferDiamondMessage = GsonUtils.fromJson(new String(message.getCustomElem().getData()), TransferDiamondMessage.class);
    }

    public TransferDiamondMessage getTransferDiamondMessage() {
        return transferDiamondMessage;
    }

    public static class TransferDiamondMessage {
        public String businessID = BUSINESS_ID;
        public TransferDiamonds transfer_diamonds;
    }

    public static class TransferDiamonds {
        private String trade_no;
        private int amount;
        /** 0: coins sent, diamonds received; 1: diamonds; 2: coins. */
        private int transfer_type;

        public String getTrade_no() {
            return trade_no;
        }

        public int getAmount() {
            return amount;
        }

        public int getTransfer_type() {
            return transfer_type;
        }
    }
}
