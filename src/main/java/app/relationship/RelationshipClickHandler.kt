/*
 * Routes clicks from several screens through one listener: the action number fixed at construction
 * picks which type the target is cast to and what happens. The target must be the type that
 * matches its action, or the cast throws ClassCastException.
 */
package app.relationship

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.H5UrlConfig
import app.dialog.FirstChargeDialog
import views.ViewUtils
import app.message.RoomMessageFragment
import app.room.actions.FirstChargeClickListener
import login.LoginManager
import com.star.cosmo.mine.ui.relationship.RelationshipActivity
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import com.star.cosmo.room.view.drawer.ListDrawerPopupView
import room.dialog.CapsuleToysDialog
import room.dialog.CountDialog
import room.dialog.FaceVerifyDialog

class RelationshipClickHandler(
    private val target: LifecycleOwner,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Action 0 leaves the relationship screen as a back press would.
            0 -> {
                (target as RelationshipActivity).apply {
                    onBackPressed()
                }
            }

            1 -> {
                (target as CapsuleToysDialog).apply {
                    // Action 1 opens the jackpot web page from the capsule toy dialog, with its
                    // close button hidden through the showClose argument.
                    val dialog = FaceVerifyDialog(H5UrlConfig.eggTwistingMachineJackpotUrl).apply {
                        arguments = Bundle().apply {
                            putBoolean("showClose", false)
                        }
                    }
                    dialog.show(
                        parentFragmentManager,
                        dialog.tag
                    )
                }
            }

            2 -> {
                (target as CountDialog).apply {
                    // Action 2 sets the chosen count to 10.
                    selectCount(10)
                }
            }

            3 -> {
                (target as RoomMessageFragment).apply {
                    (binding!!.rvList.layoutManager as LinearLayoutManager).scrollToPosition(0)
                    // Jumps to the top, hides the unread counter, then resets page to 1 before
                    // requesting it, so the stored page and the request agree.
                    binding!!.let {
                        ViewUtils.setVisible(it.tvUnReadCount, false)
                        page = 1
                        requestPage(1)
                    }
                }
            }

            4 -> {
                (target as RoomBaseFragment).apply {
                    // Action 4 shows the first-charge dialog with the logged-in user's
                    // first-charge data; inside apply, this is the dialog, so the listener
                    // receives the dialog.
                    val dialog = FirstChargeDialog().apply {
                        firstCharge = LoginManager.firstCharge
                        listener = FirstChargeClickListener(this)
                    }
                    dialog.show(
                        childFragmentManager,
                        dialog.tag
                    )
                }
            }

            else -> {
                (target as ListDrawerPopupView).apply {
                    // Any other action treats the target as a drawer popup, notifying the listener
                    // if one is set and then dismissing.
                    listener?.onClose()
                    dismiss()
                }
            }
        }
    }
}
