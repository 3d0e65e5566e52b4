/*
 * Click handler for the personal home page that opens a one-to-one chat with the shown user
 * through ARouter. The route is the TUIChat C2C chat screen, and the call always returns Unit.
 */
package app.ui;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChatNavigator extends Lambda implements Function1 {

    public final PersonalHomePageActivity activity;

    public ChatNavigator(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        ARouter.getInstance();
        // chatType is the constant 1. chatId is the shown user's integer id converted to a string,
        // for example 1024 becomes "1024".
        ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", 1)
                .withString("chatId", String.valueOf(this.activity.getUserId()))
                .navigation();
        return Unit.INSTANCE;
    }
}
