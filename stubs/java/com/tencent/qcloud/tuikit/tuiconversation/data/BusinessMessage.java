package com.tencent.qcloud.tuikit.tuiconversation.data;

/**
 * Stand-in for TUIKit's conversation module (not served): a business message's custom data as
 * JSON, {"command": {"businessType": n}}, read with Gson.
 */
public class BusinessMessage {
    public Command command;

    public static class Command {
        public int businessType;
    }
}
