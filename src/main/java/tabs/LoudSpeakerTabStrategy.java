/*
 * Sets each tab's text to the TAB_TITLES entry at the tab's position, as the tab layout mediator
 * asks for each tab.
 */
package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import room.dialog.LoudSpeakerDialog;

/** Names the loud speaker's tabs after its pages. */
public final class LoudSpeakerTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // A position beyond the list's end makes get throw.
        tab.setText(LoudSpeakerDialog.TAB_TITLES.get(position));
    }
}
