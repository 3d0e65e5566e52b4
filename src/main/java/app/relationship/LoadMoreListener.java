/*
 * Handles a load-more request by moving the owning fragment's pageIndex forward by one and calling
 * loadPage.
 */
package app.relationship;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final RelationshipFragment owner;

    public LoadMoreListener(RelationshipFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        RelationshipFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // If that page fails, the fragment's StatusObserver lowers pageIndex back again.
        int nextPage = fragment.pageIndex + 1;
        fragment.pageIndex = nextPage;
        fragment.loadPage();
    }
}
