package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.relationship.RelationshipFragment;

/**
 * Pull-to-refresh handler picked by kind; kind 3 reloads the follow list from its first page (its
 * only caller).
 */
public final class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   private final Object target;
   private final int kind;

   public PageRefreshListener(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onRefresh() {
      if (kind == 3) {
         RelationshipFragment fragment = (RelationshipFragment) target;
         fragment.pageIndex = 1;
         fragment.loadPage();
      }
   }
}
