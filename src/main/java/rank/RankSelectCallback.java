package rank;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import app.binding.RoomRankCharmPageBinding;

/**
 * The love page's period picked in the selector popup (RankSelectClickListener): closes the popup,
 * sets the label, then reloads the room's love ranking for that period.
 */
public final class RankSelectCallback implements RankSelectAttachPopup.OnRankSelectListener {
    private static final String[] LABELS = {"\u4eca\u65e5", "\u672c\u5468", "\u672c\u6708", "\u6628\u65e5", "\u4e0a\u5468"};

    public final RankSelectAttachPopup selectView;

    public final RoomRankCharmPageBinding binding;

    public final LoveRankFragment fragment;

    public RankSelectCallback(RankSelectAttachPopup selectView, RoomRankCharmPageBinding binding, LoveRankFragment fragment) {
        this.selectView = selectView;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int period) {
        this.selectView.dismiss();
        if (period >= 2 && period <= 6) {
            this.binding.tvSelect.setText(LABELS[period - 2]);
        }
        ((RankViewModel) this.fragment.viewModel$delegate.getValue()).loadLoveRank(1, ((Number) this.fragment.roomId$delegate.getValue()).intValue(), period);
    }
}
