/*
 * Toggles the follow relation from the personal home page. When invoked with the clicked view, it
 * reads the attention flag of the current user data, calling unfollow if the flag is set and
 * follow if it is not.
 */
package app.ui;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

public final class FollowToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PersonalHomePageActivity activity;

    public FollowToggleAction(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
        PersonalHomePageActivity personalHomePageActivity = activity;
        if (personalHomePageActivity.getUserData().isAttention()) {
            personalHomePageActivity.unfollow();
        } else {
            personalHomePageActivity.follow();
        }
        return kotlin.Unit.INSTANCE;
    }
}
