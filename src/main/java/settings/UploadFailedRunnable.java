package settings;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

/**
 * Posted when a picked album picture can't be read: hides the profile editor's loading view.
 */
public final class UploadFailedRunnable extends LoadingViewTask {
    public UploadFailedRunnable(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(editPersonalProfileActivity, false);
    }
}
