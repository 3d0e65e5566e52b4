/*
 * Inflates the first-login layout without a parent and looks up its views once, in the
 * constructor, so callers read them as final fields instead of searching the tree again. getRoot
 * hands back the inflated LinearLayout.
 */
package mainbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of main_activity_first_login: the birthday and its zodiac, the two gender choices and the
 * submit button.
 */
public final class FirstLoginBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView tvBirthday;
   public final TextView zodiac;
   public final ImageView ivBoy;
   public final ImageView ivGirl;
   public final Button submit;

   /**
    * Each field is null if the layout has no view with that id; submit is the view whose id is
    * firstLoginSubmit.
    */
   private FirstLoginBinding(LinearLayout root) {
      this.root = root;
      this.tvBirthday = root.findViewById(R.id.tvBirthday);
      this.zodiac = root.findViewById(R.id.zodiac);
      this.ivBoy = root.findViewById(R.id.ivBoy);
      this.ivGirl = root.findViewById(R.id.ivGirl);
      this.submit = root.findViewById(R.id.firstLoginSubmit);
   }

   public static FirstLoginBinding inflate(LayoutInflater inflater) {
      // The cast holds only while the layout's root element is a LinearLayout. With no parent and
      // attachToRoot false, the root is not added to any view tree here.
      return new FirstLoginBinding((LinearLayout) inflater.inflate(R.layout.main_activity_first_login, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
