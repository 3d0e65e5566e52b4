/*
 * Click listener parameterized by a mode; onClick only switches on it, reading
 * PositionDialog.INIT_FLAG for mode 0 and changing no state in any mode.
 */
package room.dialog;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int mode;

    public PositionClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int initFlag = PositionDialog.INIT_FLAG;
                break;
            }
            default:
                break;
        }
    }
}
