package login;

import account.LoginManager;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.datastore.preferences.protobuf.b1_2;

import base.AppContextHolder;

import com.star.cosmo.common.bean.Im;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.event.LoginEvent;
import com.star.cosmo.common.event.LogoutEvent;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import config.ThirdPartyConfigHolder;

import java.util.ArrayList;
import java.util.List;

import mm.k_2;

import org.greenrobot.eventbus.ThreadMode;

import proxy.ApplicationProxy;

import room.RoomSessionManager;

import startup.AppInitializer;

import util.LogHelper;
import util.TextBuilder;

import xo.j_2;

/**
 * Both event handlers are annotated to run on an async thread. onCreate and onTerminate register
 * and unregister this instance through xo.b_2.
 */
public final class MessageApplicationProxy implements ApplicationProxy, AppInitializer {

    public final String tag;

    public MessageApplicationProxy() {
        this.tag = "MessageApplicationProxy";
    }

    @Override
    public void onAttachBaseContext(Context base) {
        k_2.f(base, "context");
    }

    @Override
    public void onCreate(Application application) {
        k_2.f(application, "application");
        b1_2.b = application;
        xo.b_2.b().i(this);
    }

    @Override
    public void onTerminate(Application application) {
        k_2.f(application, "application");
        xo.b_2.b().k(this);
    }

    @Override
    public void initByBackstage() {
        Log.d(tag, "initByBackstage");
    }

    @Override
    public List<lm.a_2<String>> initByFrontDesk() {
        Log.d(tag, "initByFrontDesk");
        List<lm.a_2<String>> arrayList = new ArrayList<>();
        return arrayList;
    }

    @Override
    public final void foregroundBackgroundNotify(boolean foreground) {

    }

    @j_2(threadMode = ThreadMode.ASYNC)
    public final void onMessageEvent(LoginEvent loginEvent) {
        // Builds a TRTC login from the stored login info. A missing login or user info does not
        // stop the attempt.
        LoginResultCallback callback = LoginResultCallback.instance;
        k_2.f(callback, "callback");
        LoginUserInfoBean loginInfo = LoginManager.Companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfoBean = null;
        if (loginInfo != null) {
            userInfoBean = loginInfo.getUserInfo();
        }
        LogHelper.debug("start login TRTC ", userInfoBean != null ? MainKt.toJson(userInfoBean) : null, "ImAndTrtcLogin");
        // With no user info, String.valueOf receives a null Integer and yields the literal string
        // "null", not "".
        String valueOf = String.valueOf(userInfoBean == null ? null : Integer.valueOf(userInfoBean.getUser_id()));
        String str = "";
        String userSig;
        // The user signature falls back to an empty string when login info or its signature is
        // missing.
        if (loginInfo != null && (userSig = loginInfo.getUserSig()) != null) {
            str = userSig;
        }
        ThirdPartyConfig thirdPartyConfig = ThirdPartyConfigHolder.thirdPartyConfig;
        // Without a loaded third-party config, the handler ends in an exception before any login.
        // throw null raises NullPointerException if the preceding call returns.
        if (thirdPartyConfig == null) {
            k_2.m("thirdPartyConfig");
            throw null;
        }
        Im im2 = thirdPartyConfig.getIm();
        // The debug environment selects the dev app id; every other environment uses the online
        // one.
        int appId = AppSessionKt.isDebugEnv() ? im2.getDev().getAppid(): im2.getOnline().getAppid();
        StringBuilder message = TextBuilder.build("init trtc,appId:", appId, ",userId:", valueOf, " , userSig:");
        // The signature is logged only as "***", never as its value.
        message.append("***");
        Log.d("ImAndTrtcLogin", message.toString());
        // The outcome is reported through TrtcLoginCallback, which always forwards it to
        // LoginResultCallback.instance.
        TRTCVoiceRoom.sharedInstance(AppContextHolder.Companion.getContext()).login(appId, valueOf, str, new TrtcLoginCallback(callback));
    }

    @j_2(threadMode = ThreadMode.ASYNC)
    public final void onLogoutEvent(LogoutEvent logoutEvent) {
        com.blankj.utilcode.util.c_2.a("onLogoutEvent");
        // Logging out of TRTC happens afterwards in LogoutResultCallback, once exitLastRoom
        // reports back.
        RoomSessionManager.Companion.getInstance().exitLastRoom(LogoutResultCallback.instance, false);
    }
}
