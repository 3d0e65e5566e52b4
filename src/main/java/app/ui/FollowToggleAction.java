package app.ui;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

/**
 * Toggles follow state on the profile from the current attention flag.
 */
public final class FollowToggleAction extends mm.l_2 implements lm.l_2 {

    public final PersonalHomePageActivity activity;

    public FollowToggleAction(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        mm.k_2.f((View) it, "it");
        PersonalHomePageActivity personalHomePageActivity = activity;
        if (personalHomePageActivity.getUserData().isAttention()) {
            personalHomePageActivity.unfollow();
        } else {
            personalHomePageActivity.follow();
        }
        return yl.n_2.a;
    }
}
