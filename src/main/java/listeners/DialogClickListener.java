package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click listener of a dialog's buttons; type 1 is the cancel button, which closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
   public final DialogFragment dialog;
   public final int type;

   public DialogClickListener(DialogFragment dialog, int type) {
      this.dialog = dialog;
      this.type = type;
   }

   @Override
   public void onClick(View view) {
      if (type == 1) {
         dialog.dismiss();
      }
   }
}
