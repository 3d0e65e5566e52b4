/*
 * Looks up the guild application list's views once. inflate inflates mine_guild_fragment_apply
 * with no parent, and the private constructor finds the state, refresh and list views by id under
 * its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

import com.drake.statelayout.StateLayout;

/**
 * View binding of mine_guild_fragment_apply: the guild's application list.
 */
public final class GuildApplyBinding implements ViewBinding {
   private final View root;
   public final StateLayout stateLayout;
   public final SwipeRefreshLayout refreshLayout;
   public final RecyclerView recyclerView;

   private GuildApplyBinding(View root) {
      this.root = root;
      // Each lookup searches the whole inflated tree under root, so the views may sit at any
      // depth; a missing id leaves the field null.
      stateLayout = root.findViewById(R.id.stateLayout);
      refreshLayout = root.findViewById(R.id.refreshLayout);
      recyclerView = root.findViewById(R.id.recyclerView);
   }

   public static GuildApplyBinding inflate(LayoutInflater inflater) {
      return new GuildApplyBinding(inflater.inflate(R.layout.mine_guild_fragment_apply, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
