/*
 * Handles a period pick in the rank selection popup for RoomRankFragment. It closes the popup,
 * updates the selector label and reloads the charm rank for the chosen period code. The new list
 * reaches the page through the charm list that RoomRankFragment observes.
 */
package rank;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import app.binding.RoomRankCharmPageBinding;

public final class RankSelectListener implements RankSelectAttachPopup.OnRankSelectListener {
    public final RankSelectAttachPopup selectView;

    public final RoomRankCharmPageBinding binding;

    public final RoomRankFragment fragment;

    public RankSelectListener(RankSelectAttachPopup selectView, RoomRankCharmPageBinding binding, RoomRankFragment fragment) {
        this.selectView = selectView;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int period) {
        // Dismissed before the reload, so the popup closes whichever code is picked.
        this.selectView.dismiss();
        // Label of the chosen period
        switch (period) {
            case 2:
                this.binding.tvSelect.setText("\u4eca\u65e5");
                break;
            case 3:
                this.binding.tvSelect.setText("\u672c\u5468");
                break;
            case 4:
                this.binding.tvSelect.setText("\u672c\u6708");
                break;
            case 5:
                this.binding.tvSelect.setText("\u6628\u65e5");
                break;
            case 6:
                this.binding.tvSelect.setText("\u4e0a\u5468");
                break;
            // Codes other than 2 to 6 leave the label as it was but still trigger the reload
            // below.
            default:
                break;
        }
        ((RankViewModel) this.fragment.viewModel$delegate.getValue()).loadCharmRank(1, ((Number) this.fragment.roomId$delegate.getValue()).intValue(), period);
    }
}
