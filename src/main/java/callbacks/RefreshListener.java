package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.relationship.RelationshipListFragment;

/**
 * Pull-to-refresh handler picked by kind; kind 2 reloads a visitor list from its first page (its
 * only caller).
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   private final Object target;
   private final int kind;

   public RefreshListener(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onRefresh() {
      if (kind == 2) {
         RelationshipListFragment fragment = (RelationshipListFragment) target;
         fragment.pageIndex = 1;
         fragment.fetchPage();
      }
   }
}
