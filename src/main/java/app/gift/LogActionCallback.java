/*
 * Provides an action callback that only logs the code and message of a voice-room call. It also
 * provides two StringBuilder helpers that chain their arguments in order.
 */
package app.gift;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class LogActionCallback implements TRTCVoiceRoomCallback.ActionCallback {

    /**
     * Example: newBuilder("a", "b", "c", 1, "d") holds "abc1d".
     */
    public static StringBuilder newBuilder(String first, String second, String third, int number, String last) {
        return new StringBuilder(first).append(second).append(third).append(number).append(last);
    }

    public static void appendAll(StringBuilder builder, String first, String second, int number, String last) {
        builder.append(first);
        builder.append(second);
        builder.append(number);
        builder.append(last);
    }

    @Override
    public void onCallback(int code, String msg) {
        StringBuilder sb = new StringBuilder();
        // Logged as code, a space, then the message, e.g. "0 ok"; a null msg appears as "null".
        sb.append(code);
        sb.append(" ");
        sb.append(msg);
        com.blankj.utilcode.util.LogUtils.d(sb.toString());
    }
}
