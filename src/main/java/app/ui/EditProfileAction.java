/*
 * Opens the profile-editing page through ARouter, with the personal home page as the navigation
 * context. The argument passed in is never read.
 */
package app.ui;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public final class EditProfileAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PersonalHomePageActivity activity;

    public EditProfileAction(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        ARouter.getInstance().build("/module_mine/EditPersonalProfileActivity").navigation(activity);
        return kotlin.Unit.INSTANCE;
    }
}
