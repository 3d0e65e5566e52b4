package tasks;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import settings.LoadingViewTask;

/**
 * A task of the given kind that the profile editor posts to its views. Kind 2, posted when a
 * picked album picture is too large, hides the editor's loading view; no other kind is posted.
 */
public final class PostedTask extends LoadingViewTask {
    public PostedTask(EditPersonalProfileActivity editPersonalProfileActivity, int kind) {
        super(editPersonalProfileActivity, false);
    }
}
