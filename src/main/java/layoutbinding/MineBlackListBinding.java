/*
 * Holds the views of mine_blacklist_activity, found by the caller: the root, the list, the state
 * layout, the refresh layout and the toolbar.
 */
package layoutbinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/**
 * Views of mine_blacklist_activity, as BlackListActivity.inflateBinding finds them.
 */
public final class MineBlackListBinding implements ViewBinding {
   public final LinearLayoutCompat rootView;
   public final RecyclerView recyclerView;
   public final StateLayout stateLayout;
   public final SwipeRefreshLayout swipeRefreshLayout;
   public final Toolbar toolbar;

   /**
    * Every view arrives ready-made, and nothing is checked; the fields are just the views passed
    * in.
    */
   public MineBlackListBinding(LinearLayoutCompat rootView, RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.stateLayout = stateLayout;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.toolbar = toolbar;
   }

   @Override
   public View getRoot() {
      // The root is the outer LinearLayoutCompat, not the StateLayout.
      return rootView;
   }
}
