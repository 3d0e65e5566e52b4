package settings

import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity

/**
 * Shows or hides the profile editor's loading view when run: the tasks its image-pick callback
 * posts to the editor's views are these.
 */
open class LoadingViewTask(@JvmField val activity: EditPersonalProfileActivity, private val visible: Boolean) : Runnable {
    final override fun run() = activity.loadingView.toggleVisibility(visible)
}
