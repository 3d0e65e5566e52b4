package listeners;

import android.view.View;

import app.dialog.TimeSelectDialog;
import room.dialog.PkDialog;
import room.dialog.PkStartTimeCallback;

/**
 * Kind 1: the PK sheet's start-time field opens the time picker, whose pick goes to the field.
 */
public final class StartTimeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public StartTimeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PkDialog pkDialog = (PkDialog) target;
        TimeSelectDialog timeDialog = new TimeSelectDialog();
        timeDialog.listener = new PkStartTimeCallback(pkDialog, timeDialog);
        timeDialog.show(pkDialog.getChildFragmentManager(), "startTime");
    }
}
