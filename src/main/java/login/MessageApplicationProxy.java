/*
 * Application-level hook that ties user login and logout to the TRTC voice room. onCreate records
 * the application context and registers with the default EventBus. After that, a LoginEvent starts
 * a TRTC login built from the stored login info and third-party config, and a LogoutEvent exits
 * the last room, whose callback then logs out. onTerminate unregisters, after which no events
 * arrive, and the initializer methods only log.
 */
package login;

import login.LoginManager;

import android.app.Application;
import android.content.Context;
import android.util.Log;


import base.AppContextHolder;

import com.blankj.utilcode.util.LogUtils;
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

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

import proxy.ApplicationProxy;

import room.RoomManager;

import startup.AppInitializer;

import util.TextBuilder;

import org.greenrobot.eventbus.Subscribe;

public final class MessageApplicationProxy implements ApplicationProxy, AppInitializer {

    public final String tag;

    public MessageApplicationProxy() {
        this.tag = "MessageApplicationProxy";
    }

    @Override
    public void onAttachBaseContext(Context base) {
        // Only the non-null check runs; the context is not kept.
        Intrinsics.checkNotNullParameter(base, "context");
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Must come before registration, since both event handlers read the context through
        // AppContextHolder.
        AppContextHolder.Companion.setContext(application);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void initByBackstage() {
        Log.d(tag, "initByBackstage");
    }

    @Override
    public List<kotlin.jvm.functions.Function0<String>> initByFrontDesk() {
        Log.d(tag, "initByFrontDesk");
        // Returns a new empty list on every call, so no tasks are handed back.
        List<kotlin.jvm.functions.Function0<String>> arrayList = new ArrayList<>();
        return arrayList;
    }

    @Override
    public final void foregroundBackgroundNotify(boolean foreground) {

    }

    /**
     * ASYNC mode runs this on an EventBus background thread, never on the posting thread, so the
     * login call does not block the poster.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onMessageEvent(LoginEvent loginEvent) {
        LoginResultCallback callback = LoginResultCallback.instance;
        Intrinsics.checkNotNullParameter(callback, "callback");
        LoginUserInfoBean loginInfo = LoginManager.Companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfoBean = null;
        if (loginInfo != null) {
            userInfoBean = loginInfo.getUserInfo();
        }
        LogUtils.d("start login TRTC ", userInfoBean != null ? MainKt.toJson(userInfoBean) : null, "ImAndTrtcLogin");
        // With no user info this yields the four-letter string "null", not an empty id, so a
        // missing login gives userId "null".
        String valueOf = String.valueOf(userInfoBean == null ? null : Integer.valueOf(userInfoBean.getUser_id()));
        String str = "";
        String userSig;
        // userSig stays "" when there is no login info or its signature is null.
        if (loginInfo != null && (userSig = loginInfo.getUserSig()) != null) {
            str = userSig;
        }
        ThirdPartyConfig thirdPartyConfig = ThirdPartyConfigHolder.thirdPartyConfig;
        if (thirdPartyConfig == null) {
            // An unset config throws UninitializedPropertyAccessException here, so the holder must
            // be filled before any LoginEvent; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
            throw null;
        }
        Im im2 = thirdPartyConfig.getIm();
        // The debug environment uses the dev appid; otherwise the online one is used.
        int appId = AppSessionKt.isDebugEnv() ? im2.getDev().getAppid(): im2.getOnline().getAppid();
        StringBuilder message = TextBuilder.build("init trtc,appId:", appId, ",userId:", valueOf, " , userSig:");
        // The signature is replaced with "***", so it never reaches the log.
        message.append("***");
        Log.d("ImAndTrtcLogin", message.toString());
        // The result arrives in TrtcLoginCallback, which forwards it to LoginResultCallback.
        TRTCVoiceRoom.sharedInstance(AppContextHolder.Companion.getContext()).login(appId, valueOf, str, new TrtcLoginCallback(callback));
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onLogoutEvent(LogoutEvent logoutEvent) {
        com.blankj.utilcode.util.LogUtils.d("onLogoutEvent");
        // false is passed straight to exitLastRoom. The TRTC logout itself happens in
        // LogoutResultCallback when that callback is invoked.
        RoomManager.Companion.getInstance().exitLastRoom(LogoutResultCallback.instance, false);
    }
}
