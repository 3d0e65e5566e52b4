package app.dialog;

import android.view.View;

import room.dialog.PkDialog;

/**
 * Kind 4: the PK sheet's submit, as PurchaseClickListener's kind 4 does it: both times are parsed
 * to seconds (start first) and handed to the sheet's callback, if one is set.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SubmitClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PkDialog pkDialog = (PkDialog) target;
        int startTime = PkDialog.parseDurationSeconds(pkDialog.binding.tvStartTime.getText().toString());
        int endTime = PkDialog.parseDurationSeconds(pkDialog.binding.tvEndTime.getText().toString());
        if (pkDialog.callback != null) {
            pkDialog.callback.invoke(startTime, endTime);
        }
    }
}
