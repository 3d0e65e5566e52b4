package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * View binding of room_fragment_rank_list: a spacer (bgSpace) sized by rank.LayoutHeightListener
 * above the content (contentLayout), which shows once the spacer is sized.
 */
public final class FragmentRankListBinding implements ViewBinding {
   private final View root;
   public final View bgSpace;
   public final View contentLayout;

   private FragmentRankListBinding(View root) {
      this.root = root;
      bgSpace = root.findViewById(R.id.bgSpace);
      contentLayout = root.findViewById(R.id.contentLayout);
   }

   public static FragmentRankListBinding inflate(LayoutInflater inflater) {
      return new FragmentRankListBinding(inflater.inflate(R.layout.room_fragment_rank_list, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
