package cn.hainanlexu.cjyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
   public final LinearLayout root;
   public final EditText inputNumber;
   public final CheckBox privacy;
   public final Button login;

   private ActivityLoginBinding(LinearLayout root) {
      this.root = root;
      this.inputNumber = root.findViewById(R.id.inputNumber);
      this.privacy = root.findViewById(R.id.privacy);
      this.login = root.findViewById(R.id.login);
   }

   public static ActivityLoginBinding inflate(LayoutInflater inflater) {
      return new ActivityLoginBinding((LinearLayout) inflater.inflate(R.layout.activity_login, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
