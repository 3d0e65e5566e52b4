/*
 * Inflates a layout detached from any parent, finds six of its child views by id into public final
 * fields, and returns the LinearLayout root from getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of account_activity_mobile: the phone number, the code with its send button and label,
 * and the next button.
 */
public final class MobileBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView title;
   public final EditText phoneInput;
   public final EditText codeInput;
   public final LinearLayout sendCodeButton;
   public final TextView sendCodeText;
   public final Button nextButton;

   private MobileBinding(LinearLayout root) {
      this.root = root;
      // findViewById returns null when an id is absent, and its generic result is cast to each
      // field's type, so a view of another type throws ClassCastException.
      this.title = root.findViewById(R.id.title);
      this.phoneInput = root.findViewById(R.id.phoneInput);
      this.codeInput = root.findViewById(R.id.codeInput);
      this.sendCodeButton = root.findViewById(R.id.sendCodeButton);
      this.sendCodeText = root.findViewById(R.id.sendCodeText);
      this.nextButton = root.findViewById(R.id.nextButton);
   }

   public static MobileBinding inflate(LayoutInflater inflater) {
      // With a null parent the layout is not attached, and layout_ attributes on its root element
      // are not turned into LayoutParams; the cast requires that root element to be a
      // LinearLayout.
      return new MobileBinding((LinearLayout) inflater.inflate(R.layout.account_activity_mobile, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
