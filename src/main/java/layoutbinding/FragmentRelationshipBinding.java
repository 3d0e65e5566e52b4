/*
 * Inflates mine_fragment_relationship with no parent and keeps its views: the StateLayout at the
 * root, and the refresh layout and list found inside it.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

import com.drake.statelayout.StateLayout;

/**
 * Views of mine_fragment_relationship for the follow list (RelationshipFragment): the state layout around a refreshable list.
 */
public final class FragmentRelationshipBinding implements ViewBinding {
   public final StateLayout stateLayout;
   public final SwipeRefreshLayout refreshLayout;
   public final RecyclerView recyclerView;

   /**
    * The child views are looked up by id once, when the binding is built; an id absent from the
    * layout leaves its field null.
    */
   private FragmentRelationshipBinding(StateLayout root) {
      this.stateLayout = root;
      this.refreshLayout = root.findViewById(R.id.refreshLayout);
      this.recyclerView = root.findViewById(R.id.recyclerView);
   }

   public static FragmentRelationshipBinding inflate(LayoutInflater inflater) {
      // The cast requires the layout's root to be a StateLayout, and the caller attaches the
      // parentless root itself.
      return new FragmentRelationshipBinding((StateLayout) inflater.inflate(R.layout.mine_fragment_relationship, null, false));
   }

   @Override
   public View getRoot() {
      return stateLayout;
   }
}
