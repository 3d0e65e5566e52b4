/*
 * Inflates account_activity_setting_login_password and exposes the two password fields, the hint
 * text, the confirm button and the back view for the screen to wire up. inflate builds the layout,
 * and the private constructor looks each view up once under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of account_activity_setting_login_password: the password, its confirmation, the error
 * hint and the confirm button.
 */
public final class SettingLoginPasswordBinding implements ViewBinding {
   public final LinearLayout root;
   public final AppCompatEditText passwordInput;
   public final AppCompatEditText confirmPasswordInput;
   public final TextView errorHint;
   public final Button confirmButton;
   public final TextView back;

   /**
    * Views are looked up without a presence check, so an ID missing from the layout leaves its
    * field null.
    */
   private SettingLoginPasswordBinding(LinearLayout root) {
      this.root = root;
      this.passwordInput = root.findViewById(R.id.passwordInput);
      this.confirmPasswordInput = root.findViewById(R.id.confirmPasswordInput);
      this.errorHint = root.findViewById(R.id.errorHint);
      this.confirmButton = root.findViewById(R.id.confirmButton);
      // The field back is bound to the ID loginPasswordBack, so the field name and the layout ID
      // differ.
      this.back = root.findViewById(R.id.loginPasswordBack);
   }

   public static SettingLoginPasswordBinding inflate(LayoutInflater inflater) {
      // The cast requires the layout's root to be a LinearLayout, and the view comes back detached
      // for the caller to attach.
      return new SettingLoginPasswordBinding((LinearLayout) inflater.inflate(R.layout.account_activity_setting_login_password, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
