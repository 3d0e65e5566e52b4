package login;

import com.blankj.utilcode.util.c_2;
import com.star.cosmo.common.event.LoginCallbackEvent;

import event.EventPoster;

import mm.k_2;
import mm.l_2;

import yl.g_2;
import yl.n_2;

public final class LoginResultCallback extends l_2 implements lm.l_2 {

    public static final LoginResultCallback instance = new LoginResultCallback();

    public LoginResultCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        g_2<Integer, String> result = (g_2) obj;
        k_2.f(result, "it");
        c_2.a("loginImAndTRTC result " + result);
        EventPoster.post(new LoginCallbackEvent(result.b.intValue(), result.c));
        return n_2.a;
    }
}
