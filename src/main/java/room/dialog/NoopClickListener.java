/*
 * A click listener whose onClick does nothing on every click.
 */
package room.dialog;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 什么都不做
    }
}
