/*
 * Submits the first-login choices when invoked. It shows the loading view, packs the month-day
 * string, gender and birth year from the activity into an UpdateUserInfoParam, and asks the
 * general settings view model to update the user. All the other parameters are passed as null.
 */
package app.ui;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;

public final class SaveProfileAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FirstLoginInfoSelectActivity activity;

    public SaveProfileAction(FirstLoginInfoSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = this.activity;
        LoadingViewKt.toggleVisibility(firstLoginInfoSelectActivity.getLoadingView(), true);
        // Month-day, gender and birth year are read when clicked, so they hold whatever the
        // birthday picker and gender handlers last stored.
        UpdateUserInfoParam data = new UpdateUserInfoParam(null, firstLoginInfoSelectActivity.monthDay, null, null, null, null, null, null, Integer.valueOf(firstLoginInfoSelectActivity.gender), null, null, Integer.valueOf(firstLoginInfoSelectActivity.birthYear), 1789, null);
        ((MineGeneralViewModel) firstLoginInfoSelectActivity.generalViewModel.getValue()).updateUserInfo(data);
        return kotlin.Unit.INSTANCE;
    }
}
