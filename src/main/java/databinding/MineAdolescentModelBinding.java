/*
 * Looks up the adolescent mode screen's views once. inflate casts the inflated root to
 * LinearLayout, and the private constructor finds each field under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of mine_activity_adolescent_model: the back button, the mode's state and its switch.
 */
public final class MineAdolescentModelBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView back;
   public final TextView state;
   public final Button toggle;

   private MineAdolescentModelBinding(LinearLayout root) {
      this.root = root;
      // The fields drop the adolescent prefix of their ids; for example, back comes from
      // adolescentBack.
      this.back = root.findViewById(R.id.adolescentBack);
      this.state = root.findViewById(R.id.adolescentState);
      this.toggle = root.findViewById(R.id.adolescentToggle);
   }

   public static MineAdolescentModelBinding inflate(LayoutInflater inflater) {
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MineAdolescentModelBinding((LinearLayout) inflater.inflate(R.layout.mine_activity_adolescent_model, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
