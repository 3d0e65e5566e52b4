/*
 * Click handler on the secure settings screen that routes to the wallet password setup page
 * through ARouter, with the activity as the navigation context.
 */
package settings;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SecureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class SetWalletPasswordClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final SecureActivity activity;

    public SetWalletPasswordClick(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Unit invoke(View view) {
        ARouter.getInstance().build("/module_mine/SetWalletPasswordActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
