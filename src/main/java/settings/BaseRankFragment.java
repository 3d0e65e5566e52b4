package settings;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

/**
 * Posted before the profile editor uploads a picked avatar: shows the editor's loading view.
 */
public final class BaseRankFragment extends LoadingViewTask {
    public BaseRankFragment(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(editPersonalProfileActivity, true);
    }
}
