/*
 * Inflates sms_verification_activity and exposes its phone text, code input and confirm button.
 * inflate builds the layout, and the constructor looks each view up once under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of sms_verification_activity: the phone the code went to, the code and the login button.
 */
public final class SmsVerificationBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView phoneText;
   public final EditText codeInput;
   public final Button confirmButton;

   /**
    * A missing ID leaves its field null, since no presence check is made.
    */
   private SmsVerificationBinding(LinearLayout root) {
      this.root = root;
      this.phoneText = root.findViewById(R.id.phoneText);
      this.codeInput = root.findViewById(R.id.codeInput);
      this.confirmButton = root.findViewById(R.id.confirmButton);
   }

   public static SmsVerificationBinding inflate(LayoutInflater inflater) {
      // The layout's root must be a LinearLayout for this cast to pass, and the view is returned
      // detached.
      return new SmsVerificationBinding((LinearLayout) inflater.inflate(R.layout.sms_verification_activity, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
