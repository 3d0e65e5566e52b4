package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.UserCenterData;

/**
 * Stand-in for TUIChat's ChatView (TUIKit source module, not served): only the click on a chat
 * partner's info that the app's shared listener (app.dialog.ActionClickListener) hands on, which
 * opens that user's home page.
 */
public final class ChatView {
    private ChatView() {
    }

    public static void a(UserCenterData user, View view) {
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", user.getUserId()).navigation(view.getContext());
    }
}
