// Stand-in for Tencent's IM SDK (not served here): the bytes carried by a custom message.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return "V2TIMCustomElem{" + (data == null ? 0 : data.length) + " bytes}";
    }
}
