package rank;

import com.star.cosmo.room.ui.rank.RankViewModel;

/**
 * Reads room id and rankType from the owner at call time, so each reload uses the values current
 * then.
 */
public final class RankClearListener implements m6.f_2 {
    public final OnlineRankFragment owner;

    public RankClearListener(OnlineRankFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        OnlineRankFragment owner = this.owner;
        // Requests the online rank list of this room again
        ((RankViewModel) owner.viewModel$delegate.getValue()).loadOnlineRank(((Number) owner.roomId$delegate.getValue()).intValue(), owner.rankType, 0);
    }
}
