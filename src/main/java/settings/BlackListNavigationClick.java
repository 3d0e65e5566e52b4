package settings;

import android.view.View;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import route.RouterHelper;

/**
 * Click handler that opens the blacklist page through the router, using the general settings
 * activity as the navigation context.
 */
public final class BlackListNavigationClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final GeneralSettingActivity activity;

    public BlackListNavigationClick(GeneralSettingActivity generalSettingActivity) {
        super(1);
        this.activity = generalSettingActivity;
    }

    @Override
    public final Unit invoke(View view) {
        RouterHelper.route(view, "it", "/module_mine/BlackListActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
