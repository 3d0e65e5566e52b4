/*
 * Opens a rank-selection popup attached to the charm rank page's tvSelect view. Choices are
 * handled by a RankSelectCallback that holds the popup, the binding and the fragment. The popup is
 * configured before show(), and its callback is attached after it.
 */
package rank

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.view.RankSelectAttachPopup
import app.binding.RoomRankCharmPageBinding as FragmentLoveRankBinding

class RankSelectClickListener(
    private val owner: LoveRankFragment,
    private val target: FragmentLoveRankBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = owner
        val binding = target
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // popup can only be built while it is attached.
        val popup = RankSelectAttachPopup(fragment.requireContext())
        fragment.context
        val popupInfo = PopupInfo()
        popupInfo.r = false
        popupInfo.f = binding.tvSelect
        popupInfo.p = true
        popup.popupInfo = popupInfo
        val shown: BasePopupView = popup.show()
        val shownPopup = shown as RankSelectAttachPopup
        // Unlike the contribution page, selections here go to RankSelectCallback, bound to this
        // page's binding.
        popup.setCallback(RankSelectCallback(popup, binding, fragment))
    }
}
