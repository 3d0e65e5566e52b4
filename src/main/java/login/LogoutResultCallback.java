/*
 * Single-argument Kotlin function, shared through instance, that runs when the last room is exited
 * on logout. It logs the result string, then logs out of the shared TRTCVoiceRoom with a callback
 * that ignores the outcome.
 */
package login;

import android.util.Log;


import base.AppContextHolder;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LogoutResultCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final LogoutResultCallback instance = new LogoutResultCallback();

    public LogoutResultCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here, before anything is logged or logged out.
        Intrinsics.checkNotNullParameter(str, "it");
        LogUtils.d("exitLastRoom result ".concat(str));
        Log.d("ImAndTrtcLogin", "logout trtc");
        TRTCVoiceRoom.sharedInstance(AppContextHolder.Companion.getContext()).logout(new NoOpActionCallback());
        return Unit.INSTANCE;
    }
}
