package rank;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.room.ui.rank.RankViewModel;

/**
 * The online audience list's load-more listener: reads room id and the next page from the owner
 * at call time, so each load uses the values current then.
 */
public final class RankClearListener implements OnLoadMoreListener {
    public final OnlineRankFragment owner;

    public RankClearListener(OnlineRankFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        OnlineRankFragment owner = this.owner;
        // Requests the next page of this room's users
        ((RankViewModel) owner.viewModel.getValue()).loadOnlineUsers(((Number) owner.roomId.getValue()).intValue(), owner.page, 0);
    }
}
