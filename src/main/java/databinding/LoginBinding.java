/*
 * Looks up the login screen's views once. inflate inflates activity_login with no parent and casts
 * its root to FrameLayout. It hands that root to the private constructor, which finds each field
 * by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.hainanlexu.cjyy.R;

/**
 * Views of activity_login: the two tabs, their pager and the privacy agreement.
 */
public final class LoginBinding implements ViewBinding {
   public final FrameLayout root;
   public final ImageView backgroundImage;
   public final TextView leftTabText;
   public final TextView rightTabText;
   public final ViewPager2 loginViewPager;
   public final CheckBox privacy;

   private LoginBinding(FrameLayout root) {
      this.root = root;
      // A field stays null if activity_login has no view with this id; the same holds for the
      // lookups below.
      this.backgroundImage = root.findViewById(R.id.backgroundImage);
      this.leftTabText = root.findViewById(R.id.leftTabText);
      this.rightTabText = root.findViewById(R.id.rightTabText);
      this.loginViewPager = root.findViewById(R.id.loginViewPager);
      this.privacy = root.findViewById(R.id.privacy);
   }

   public static LoginBinding inflate(LayoutInflater inflater) {
      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new LoginBinding((FrameLayout) inflater.inflate(R.layout.activity_login, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
