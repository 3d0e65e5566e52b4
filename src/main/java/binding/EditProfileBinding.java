/*
 * A hand-written view binding: inflate builds mine_activity_edit_profile, casts its root to
 * LinearLayout, and the constructor looks up every child view once by id. If the root is not a
 * LinearLayout, the cast throws; if an id is missing, findViewById returns null and that field
 * stays null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of mine_activity_edit_profile: the avatar, the nickname, the hometown row, the career row and
 * the album grid.
 */
public final class EditProfileBinding implements ViewBinding {
   public final LinearLayout root;
   public final ImageView avatar;
   public final TextView nickname;
   public final TextView hometown;
   /**
    * The row container, kept apart from the hometown TextView that holds the text.
    */
   public final View hometownItem;
   public final View careerItem;
   public final TextView career;
   public final RecyclerView albums;

   private EditProfileBinding(LinearLayout root) {
      this.root = root;
      this.avatar = root.findViewById(R.id.editProfileAvatar);
      this.nickname = root.findViewById(R.id.editProfileNickname);
      this.hometown = root.findViewById(R.id.editProfileHometown);
      this.hometownItem = root.findViewById(R.id.editProfileHometownItem);
      this.careerItem = root.findViewById(R.id.editProfileCareerItem);
      this.career = root.findViewById(R.id.editProfileCareer);
      this.albums = root.findViewById(R.id.editProfileAlbums);
   }

   public static EditProfileBinding inflate(LayoutInflater inflater) {
      // With no parent and attachToRoot false, the root is returned unattached, and the caller
      // must attach it.
      return new EditProfileBinding((LinearLayout) inflater.inflate(R.layout.mine_activity_edit_profile, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
