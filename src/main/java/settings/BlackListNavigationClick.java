/*
 * Click handler that opens the black list page through ARouter, using the general settings
 * activity as the navigation context. The clicked view is ignored and nothing else happens.
 */
package settings;

import android.view.View;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class BlackListNavigationClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final GeneralSettingActivity activity;

    public BlackListNavigationClick(GeneralSettingActivity generalSettingActivity) {
        super(1);
        this.activity = generalSettingActivity;
    }

    @Override
    public final Unit invoke(View view) {
        ARouter.getInstance().build("/module_mine/BlackListActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
