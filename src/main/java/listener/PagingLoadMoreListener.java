package listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.relationship.RelationshipFragment;

/**
 * Load-more handler picked by kind; kind 1 asks the follow list for its next page (its only
 * caller).
 */
public final class PagingLoadMoreListener implements OnLoadMoreListener {
   private final Object target;
   private final int kind;

   public PagingLoadMoreListener(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onLoadMore() {
      if (kind == 1) {
         RelationshipFragment fragment = (RelationshipFragment) target;
         fragment.pageIndex++;
         fragment.loadPage();
      }
   }
}
