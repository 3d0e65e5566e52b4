/*
 * Opens the relationship list page through ARouter when action code is 0; for any other code the
 * click does nothing.
 */
package app.ui;

import android.view.View;

public final class MyRelationClickListener implements View.OnClickListener {

    public final int action;

    public MyRelationClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/MyRelationshipActivity").navigation();
                break;
            default:
                break;
        }
    }
}
