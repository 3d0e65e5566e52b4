// Stand-in for Tencent's IM SDK (not served here): the result of an IM call that returns nothing.
// The in-memory V2TIMManager posts it to the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
