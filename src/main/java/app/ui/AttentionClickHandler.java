/*
 * Click handler for the personal home page that follows the shown user only when their user info
 * says they are not already followed. A click on a user who is already followed does nothing, and
 * every call returns Unit.
 */
package app.ui;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttentionClickHandler extends Lambda implements Function1 {

    public final PersonalHomePageActivity activity;

    public AttentionClickHandler(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.activity = personalHomePageActivity;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a non-null View. A null argument throws before the follow check
        // runs.
        Intrinsics.checkNotNullParameter((View) it, "it");
        int stable = PersonalHomePageActivity.stable;
        if (!this.activity.requireUserInfo().isAttention()) {
            this.activity.follow();
        }
        return Unit.INSTANCE;
    }
}
