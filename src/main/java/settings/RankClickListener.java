package settings;

import android.view.View;

import com.star.cosmo.room.view.title.LiveTitleView;

/**
 * Click listener whose kind picks the action and the class of its target. Kind 6: the rank row of a
 * LiveTitleView, handed to the title bar's listener (its onMenuClick opens the rank screen).
 */
public final class RankClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RankClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LiveTitleView liveTitleView = (LiveTitleView) target;
        LiveTitleView.TitleActionListener titleActionListener = liveTitleView.listener;
        if (titleActionListener != null) {
            titleActionListener.onMenuClick();
        }
    }
}
