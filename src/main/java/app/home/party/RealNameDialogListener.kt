package app.home.party

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.CommonDialogFragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The buttons of the recommend page's real-name prompt: confirm opens the real-name page and
 * closes the prompt; cancel only closes it.
 */
class RealNameDialogListener(
    private val activity: FragmentActivity,
    @Suppress("unused") private val fragment: RecommendPageFragment,
) : CommonDialogFragment.OnDialogButtonListener {
    override fun negativeClick() {
    }

    override fun positiveClick() {
        ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity").navigation(activity)
        (activity.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.dismiss()
    }
}
