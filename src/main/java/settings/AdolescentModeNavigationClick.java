/*
 * Click handler for the bottom sheet's open button. It routes through ARouter to the adolescent
 * mode page, using the sheet's activity as context, and then dismisses the sheet.
 */
package settings;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class AdolescentModeNavigationClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final AdolescentModeBottomSheet dialog;

    public AdolescentModeNavigationClick(AdolescentModeBottomSheet adolescentModeBottomSheet) {
        super(1);
        this.dialog = adolescentModeBottomSheet;
    }

    @Override
    public final Unit invoke(View view) {
        Postcard postcard = ARouter.getInstance().build("/module_mine/AdolescentModelActivity");
        postcard.navigation(this.dialog.activity);
        // The sheet is dismissed only after the route has been requested.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
