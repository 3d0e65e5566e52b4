package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of mine_activity_edit_profile: the nickname, the hometown and the career row.
 */
public final class EditProfileBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView nickname;
   public final TextView hometown;
   public final View careerItem;
   public final TextView career;

   private EditProfileBinding(LinearLayout root) {
      this.root = root;
      this.nickname = root.findViewById(R.id.editProfileNickname);
      this.hometown = root.findViewById(R.id.editProfileHometown);
      this.careerItem = root.findViewById(R.id.editProfileCareerItem);
      this.career = root.findViewById(R.id.editProfileCareer);
   }

   public static EditProfileBinding inflate(LayoutInflater inflater) {
      return new EditProfileBinding((LinearLayout) inflater.inflate(R.layout.mine_activity_edit_profile, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
