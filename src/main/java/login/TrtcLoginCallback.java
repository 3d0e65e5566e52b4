/*
 * Completion handler for the TRTC voice room login. On each result it toasts failures and, on
 * success, sets the self profile from the stored login info. It then forwards the code and message
 * to the wrapped callback, logs the IM login user and joins the world-channel group.
 */
package login;

import android.util.Log;

import base.AppContextHolder;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import im.JoinGroupCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import util.TextBuilder;
import toast.ToastUtils;

import kotlin.Pair;

public final class TrtcLoginCallback implements TRTCVoiceRoomCallback.ActionCallback {
    /**
     * Typed as a generic Function1, but only ever filled from a LoginResultCallback.
     */
    public final Function1 callback;

    public TrtcLoginCallback(LoginResultCallback function) {
        this.callback = function;
    }

    @Override
    public final void onCallback(int code, String str) {
        Function1 function = this.callback;
        Intrinsics.checkNotNullParameter(function, "$callback");
        if (code != 0) {
            // Any nonzero code shows "code message"; for example, -1 with "fail" becomes "-1
            // fail".
            ToastUtils.show(code + " " + str);
        }
        // Logged in, the voice room takes the logged-in user's nickname and avatar as one's own
        // profile (one's name on the seats and on the public screen).
        LoginUserInfoBean login = LoginManager.Companion.getInstance().getLoginUserInfo();
        // Skipped on failure or when no user info is stored; the third profile argument is null.
        if (code == 0 && login != null && login.getUserInfo() != null) {
            TRTCVoiceRoom.sharedInstance(AppContextHolder.Companion.getContext()).setSelfProfile(login.getUserInfo().getNickname(), login.getUserInfo().getAvatar(), null);
        }
        // Forwarded for every code, success or not, so listeners of LoginCallbackEvent also see
        // failures.
        function.invoke(new Pair(Integer.valueOf(code), str));
        String loginUser = TUILogin.getLoginUser();
        StringBuilder message = TextBuilder.build("login trtc ", code, ", ", str, " ,");
        message.append(loginUser);
        Log.d("ImAndTrtcLogin", message.toString());
        // Runs for every result code, after the forward; the join outcome goes to
        // JoinGroupCallback.
        V2TIMManager.getInstance().joinGroup("@TGS#_WorldChannel", "", new JoinGroupCallback());
    }
}
