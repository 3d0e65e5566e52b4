package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function1;
import room.dialog.LoudSpeakerDialog;
import room.dialog.LoudSpeakerPageFragment;

/** The loud speaker's pages, one per tab (small and large broadcast); each reports its text. */
public final class LoudSpeakerPagerAdapter extends FragmentStateAdapter {
    private final Function1 onText;

    public LoudSpeakerPagerAdapter(FragmentActivity activity, Function1 onText) {
        super(activity);
        this.onText = onText;
    }

    /** The pages made so far, by position. */
    private final LoudSpeakerPageFragment[] pages = new LoudSpeakerPageFragment[LoudSpeakerDialog.TAB_TITLES.size()];

    @Override
    public Fragment createFragment(int position) {
        pages[position] = new LoudSpeakerPageFragment(onText);
        return pages[position];
    }

    /** The text on page position; "" while that page is not made. */
    public String textOf(int position) {
        return pages[position] == null ? "" : pages[position].text();
    }

    @Override
    public int getItemCount() {
        return LoudSpeakerDialog.TAB_TITLES.size();
    }
}
