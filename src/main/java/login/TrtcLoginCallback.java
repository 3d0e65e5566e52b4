package login;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import im.JoinGroupCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import util.TextBuilder;
import toast.ToastUtils;

import kotlin.Pair;

public final class TrtcLoginCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final Function1 callback;

    /**
     * Stored as the general callback type, so only invoke is used on it.
     */
    public TrtcLoginCallback(LoginResultCallback function) {
        this.callback = function;
    }

    @Override
    public final void onCallback(int code, String str) {
        Function1 function = this.callback;
        Intrinsics.checkNotNullParameter(function, "$callback");
        // Only non-zero codes show a toast, with the code followed by the message.
        if (code != 0) {
            ToastUtils.show(code + " " + str);
        }
        // Runs on success and failure alike. LoginResultCallback reads the code and message back
        // from the fields b and c.
        function.invoke(new Pair(Integer.valueOf(code), str));
        String loginUser = TUILogin.getLoginUser();
        StringBuilder message = TextBuilder.build("login trtc ", code, ", ", str, " ,");
        message.append(loginUser);
        Log.d("ImAndTrtcLogin", message.toString());
        // The world channel join is attempted after every login callback, including failed ones.
        V2TIMManager.getInstance().joinGroup("@TGS#_WorldChannel", "", new JoinGroupCallback());
    }
}
