package actions;

import android.view.View;

import app.ui2.BindChannelDialog;

import com.star.cosmo.common.ui.CommonViewModel;

/**
 * Click listener of a dialog's confirm button; type 2 is BindChannelDialog's, which sends the
 * entered channel code, its reply going to BindChannelDialog.BindCallback.
 */
public final class DialogConfirmListener implements View.OnClickListener {
   public final BindChannelDialog dialog;
   public final int type;

   public DialogConfirmListener(BindChannelDialog dialog, int type) {
      this.dialog = dialog;
      this.type = type;
   }

   @Override
   public void onClick(View view) {
      if (type == 2) {
         String code = String.valueOf(dialog.input.getText()).trim();
         ((CommonViewModel) dialog.viewModel.getValue()).bindChannelCode(code, new BindChannelDialog.BindCallback(dialog));
      }
   }
}
