/*
 * Inflates mine_career_input with no parent and keeps its title, text field, counter and confirm
 * button, found by id inside the LinearLayout root.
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
 * Views of mine_career_input: the title, the text being typed, its "length/max" counter and the
 * confirm button.
 */
public final class MineCareerInputBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView title;
   public final EditText contentEdit;
   public final TextView counter;
   public final Button confirm;

   /**
    * Field names and ids differ in one place: confirm comes from R.id.inputConfirm. An id missing
    * from the layout leaves that field null.
    */
   private MineCareerInputBinding(LinearLayout root) {
      this.root = root;
      this.title = root.findViewById(R.id.title);
      this.contentEdit = root.findViewById(R.id.contentEdit);
      this.counter = root.findViewById(R.id.counter);
      this.confirm = root.findViewById(R.id.inputConfirm);
   }

   public static MineCareerInputBinding inflate(LayoutInflater inflater) {
      // The cast requires the layout's root to be a LinearLayout; the caller attaches the
      // parentless root itself.
      return new MineCareerInputBinding((LinearLayout) inflater.inflate(R.layout.mine_career_input, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
