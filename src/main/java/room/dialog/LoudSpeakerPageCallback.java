package room.dialog;

import androidx.viewpager2.widget.ViewPager2;

/** The page callback the loud speaker registers on its pager and removes again on destroy. */
public final class LoudSpeakerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final LoudSpeakerDialog dialog;

    public LoudSpeakerPageCallback(LoudSpeakerDialog dialog) {
        this.dialog = dialog;
    }
}
