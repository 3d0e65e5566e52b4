/*
 * Single-argument Kotlin function, shared through instance, that receives a TRTC login result as a
 * pair of code and message. It logs the pair and posts it to the default EventBus as a
 * LoginCallbackEvent. TrtcLoginCallback calls it after each login attempt.
 */
package login;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.LoginCallbackEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

public final class LoginResultCallback extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final LoginResultCallback instance = new LoginResultCallback();

    public LoginResultCallback() {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair<Integer, String> result = (Pair) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        LogUtils.d("loginImAndTRTC result " + result);
        EventBus.getDefault().post(new LoginCallbackEvent(result.getFirst().intValue(), result.getSecond()));
        return Unit.INSTANCE;
    }
}
