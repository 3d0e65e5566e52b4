package settings;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.room.view.RankSelectAttachPopup;
import com.star.cosmo.room.view.title.LiveTitleView;

import app.binding.RoomRankCharmPageBinding;
import rank.RankSelectListener;
import rank.RoomRankFragment;

/**
 * Click listener whose kind picks the action and the class of its target. Kind 6: the rank row of a
 * LiveTitleView, handed to the title bar's listener (its onMenuClick opens the rank screen). Kind 1:
 * the period label of a room's charm page (RoomRankFragment), opening the period picker.
 */
public final class RankClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public Object binding;

    public RankClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public RankClickListener(Object target, Object binding, int kind) {
        this(target, kind);
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            RoomRankFragment fragment = (RoomRankFragment) target;
            RoomRankCharmPageBinding pageBinding = (RoomRankCharmPageBinding) binding;
            RankSelectAttachPopup popup = new RankSelectAttachPopup(fragment.requireContext());
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.r = false;
            popupInfo.f = pageBinding.tvSelect;
            popupInfo.p = true;
            popup.popupInfo = popupInfo;
            popup.show();
            popup.setCallback(new RankSelectListener(popup, pageBinding, fragment));
            return;
        }
        LiveTitleView liveTitleView = (LiveTitleView) target;
        LiveTitleView.TitleActionListener titleActionListener = liveTitleView.listener;
        if (titleActionListener != null) {
            titleActionListener.onMenuClick();
        }
    }
}
