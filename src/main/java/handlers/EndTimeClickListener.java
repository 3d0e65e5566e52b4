package handlers;

import android.view.View;

import app.dialog.TimeSelectDialog;
import room.dialog.PkDialog;
import room.dialog.PkEndTimeCallback;

/**
 * Kind 1: the PK sheet's end-time field opens the time picker, whose pick goes to the field.
 */
public final class EndTimeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public EndTimeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PkDialog pkDialog = (PkDialog) target;
        TimeSelectDialog timeDialog = new TimeSelectDialog();
        timeDialog.listener = new PkEndTimeCallback(pkDialog, timeDialog);
        timeDialog.show(pkDialog.getChildFragmentManager(), "endTime");
    }
}
