package room.dialog;

import androidx.viewpager2.widget.ViewPager2;

import adapter.LoudSpeakerPagerAdapter;

/**
 * The page callback the loud speaker registers on its pager and removes again on destroy: on a tab
 * change, the text to send is the one on the page now shown (none on a page not made yet).
 */
public final class LoudSpeakerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final LoudSpeakerDialog dialog;

    public LoudSpeakerPageCallback(LoudSpeakerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        LoudSpeakerPagerAdapter adapter = (LoudSpeakerPagerAdapter) dialog.viewPager.getAdapter();
        dialog.selectedText = adapter == null ? "" : adapter.textOf(position);
    }
}
