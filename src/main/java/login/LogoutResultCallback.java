package login;

import android.util.Log;

import androidx.datastore.preferences.protobuf.z0_2;

import base.AppContextHolder;

import com.blankj.utilcode.util.c_2;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import mm.k_2;
import mm.l_2;

import yl.n_2;

public final class LogoutResultCallback extends l_2 implements lm.l_2 {
    public static final LogoutResultCallback instance = new LogoutResultCallback();

    public LogoutResultCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        k_2.f(str, "it");
        c_2.a("exitLastRoom result ".concat(str));
        Log.d("ImAndTrtcLogin", "logout trtc");
        TRTCVoiceRoom.sharedInstance(AppContextHolder.Companion.getContext()).logout(new z0_2());
        return n_2.a;
    }
}
