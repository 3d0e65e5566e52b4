// Stand-in for Tencent's IM SDK (not served here): hears each message sent in this process, on the
// main thread. Register it with V2TIMMessageManager.addAdvancedMsgListener.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
