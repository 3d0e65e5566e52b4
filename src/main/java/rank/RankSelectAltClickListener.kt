/*
 * Opens a rank-selection popup attached to the tvSelect view of the online contribution page. The
 * popup, the binding and the fragment are passed to a RankSelectListener, so that a choice can
 * update that page. The popup options are set before show() and the callback after it.
 */
package rank

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.view.RankSelectAttachPopup
import app.binding.ContributionRankBinding as FragmentOnlineContributionBinding
import room.dialog.RankSelectListener as SelectPopupCallback

class RankSelectAltClickListener(
    private val owner: OnlineContributionFragment,
    private val target: FragmentOnlineContributionBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = owner
        val binding = target
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // click must come while the fragment is attached.
        val popup = RankSelectAttachPopup(fragment.requireContext())
        fragment.context
        val popupInfo = PopupInfo()
        popupInfo.r = false
        // The tvSelect view is passed to the popup as f, its anchor.
        popupInfo.f = binding.tvSelect
        popupInfo.p = true
        popup.popupInfo = popupInfo
        val shown: BasePopupView = popup.show()
        val shownPopup = shown as RankSelectAttachPopup
        // The callback holds the popup, the binding and the fragment, so the choice can go back to
        // this fragment's views.
        popup.setCallback(SelectPopupCallback(popup, binding, fragment))
    }
}
