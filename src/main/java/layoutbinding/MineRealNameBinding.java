/*
 * Inflates mine_real_name with no parent and keeps its status text, the form holding the name and
 * ID number fields, the verify button and the back button.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of mine_real_name: the verified state, and the name and ID number form with its button.
 */
public final class MineRealNameBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView status;
   public final LinearLayout form;
   public final EditText realName;
   public final EditText idCard;
   public final Button verify;
   public final TextView back;

   /**
    * All six child views come from ids with the cert prefix, for example back from R.id.certBack.
    * Each is looked up once, and an id missing from the layout leaves its field null.
    */
   private MineRealNameBinding(LinearLayout root) {
      this.root = root;
      this.status = root.findViewById(R.id.certStatus);
      this.form = root.findViewById(R.id.certForm);
      this.realName = root.findViewById(R.id.certRealName);
      this.idCard = root.findViewById(R.id.certIdCard);
      this.verify = root.findViewById(R.id.certVerify);
      this.back = root.findViewById(R.id.certBack);
   }

   public static MineRealNameBinding inflate(LayoutInflater inflater) {
      // The cast requires the layout's root to be a LinearLayout; the caller attaches the
      // parentless root itself.
      return new MineRealNameBinding((LinearLayout) inflater.inflate(R.layout.mine_real_name, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
