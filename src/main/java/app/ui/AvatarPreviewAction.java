/*
 * Opens a full-screen viewer for the user's avatar when invoked from the personal home page. The
 * avatar view on the page is bound as the transition source under key 0. That key matches the
 * one-item list holding only the avatar URL, which is shown from position 0. The clicked view is
 * only null-checked.
 */
package app.ui;

import android.view.View;

import com.star.cosmo.common.bean.UserCenterData;
import viewer.ImageTransitions;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import databinding.PersonalHomeBinding;
import viewer.ViewerLauncher;

public final class AvatarPreviewAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PersonalHomePageActivity activity;

    public final UserCenterData userData;

    public AvatarPreviewAction(PersonalHomePageActivity activity, UserCenterData userCenterData) {
        super(1);
        this.activity = activity;
        this.userData = userCenterData;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
        ImageTransitions transformer = new ImageTransitions();
        ImageTransitions.TransitionBinder.bind(0L, ((PersonalHomeBinding) activity.getMBinding()).avatarLayout.getAvatar());
        ViewerLauncher.show(activity, kotlin.collections.CollectionsKt.listOf(userData.getAvatar()), 0, transformer);
        return kotlin.Unit.INSTANCE;
    }
}
