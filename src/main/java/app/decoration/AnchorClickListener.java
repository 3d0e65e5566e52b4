package app.decoration;

import android.view.View;

import com.star.cosmo.room.view.title.LiveTitleView;

/**
 * Click listener whose kind picks the action and the class of its target, a LiveTitleView: kind 3
 * its follow button, kind 4 its anchor avatar, each handed to the title bar's listener.
 */
public final class AnchorClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AnchorClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LiveTitleView liveTitleView = (LiveTitleView) target;
        LiveTitleView.TitleActionListener titleActionListener = liveTitleView.listener;
        if (titleActionListener == null) {
            return;
        }
        if (kind == 3) {
            titleActionListener.onFollowClick();
        } else {
            titleActionListener.onAvatarClick();
        }
    }
}
