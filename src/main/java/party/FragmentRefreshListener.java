package party;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import guild.GuildApplyFragment;

/**
 * Pull-to-refresh of the guild's application list: loads the first page again, in place of the
 * list.
 */
public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final GuildApplyFragment fragment;

   public FragmentRefreshListener(GuildApplyFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onRefresh() {
      fragment.page = GuildApplyFragment.PAGE_START;
      fragment.pageIndex = 1;
      fragment.loadData();
   }
}
