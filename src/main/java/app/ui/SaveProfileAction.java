package app.ui;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;

/**
 * Submits the first-login profile: month-day, gender and birth year from the activity.
 */
public final class SaveProfileAction extends mm.l_2 implements lm.l_2 {

    public final FirstLoginInfoSelectActivity activity;

    public SaveProfileAction(FirstLoginInfoSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        mm.k_2.f((View) it, "it");
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = this.activity;
        // The loading view is shown before the request and is not hidden in this method.
        LoadingViewKt.toggleVisibility(firstLoginInfoSelectActivity.getLoadingView(), true);
        // Unset fields are passed as null. The 1789 argument stays as it is.
        UpdateUserInfoParam data = new UpdateUserInfoParam(null, firstLoginInfoSelectActivity.monthDay, null, null, null, null, null, null, Integer.valueOf(firstLoginInfoSelectActivity.gender), null, null, Integer.valueOf(firstLoginInfoSelectActivity.birthYear), 1789, null);
        ((MineGeneralViewModel) firstLoginInfoSelectActivity.generalViewModel.getValue()).updateUserInfo(data);
        return yl.n_2.a;
    }
}
