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

    @Override
    public Fragment createFragment(int position) {
        return new LoudSpeakerPageFragment(onText);
    }

    @Override
    public int getItemCount() {
        return LoudSpeakerDialog.TAB_TITLES.size();
    }
}
