/*
 * Shows a titled question with a cancel button that only closes the dialog and a confirm button
 * whose click goes to a GiftDialogClickDispatcher of kind 0 holding this dialog; title and both
 * button texts must be set on the public fields before the view is created.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.hainanlexu.cjyy.R;

import kotlin.jvm.functions.Function1;

/**
 * A question with a cancel and a confirm button; confirm (GiftDialogClickDispatcher kind 0) closes it
 * and runs listener with the button.
 */
public final class ConfirmDialog extends DialogFragment {
   public String title;
   public String confirmText;
   public String cancelText;
   public Function1 listener;

   /**
    * The fields are read once here, so changing them after the view exists does not update the
    * shown texts.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.common_dialog_confirm, container, false);
      ((TextView) view.findViewById(R.id.tv_title)).setText(title);
      TextView cancel = view.findViewById(R.id.cancel);
      TextView confirm = view.findViewById(R.id.confirm);
      cancel.setText(cancelText);
      confirm.setText(confirmText);
      cancel.setOnClickListener(v -> dismiss());
      // Anything confirm does happens in the dispatcher's kind-0 branch, not in this class.
      confirm.setOnClickListener(new GiftDialogClickDispatcher(this, 0));
      return view;
   }
}
