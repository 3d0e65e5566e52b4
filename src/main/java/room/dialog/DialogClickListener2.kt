/*
 * Routes a click by the index fixed at construction: 0 sets a CapsuleToysDialog's peek height to
 * 100, 1 opens a popup anchored on a SeatUserDialog's ivMore view, and any other index dismisses a
 * WalletRechargeDialog. Each branch casts the target unchecked, so a target that doesn't match its
 * index throws ClassCastException.
 */
package room.dialog

import android.view.View
import com.star.cosmo.app.wallet.recharge.WalletRechargeDialog as RechargeDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.view.MoreAttachPopup
import room.dialog.SeatUserDialog as MoreAttachFragment

class DialogClickListener2(private val target: BottomSheetDialogFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                (target as CapsuleToysDialog).run {
                    setPeekHeight(100)
                }
            }

            1 -> {
                (target as MoreAttachFragment).run {
                    val more = binding.ivMore
                    val evaluationPopup =
                        MoreAttachPopup(requireContext()).apply {
                            popupInfo = PopupInfo().apply {
                                hasShadowBg = false
                                atView = more
                                isRequestFocus = false
                            }
                        }.show() as MoreAttachPopup
                        // The popup returned by show() is cast back so the item listener gets both
                        // the popup and this sheet.
                        evaluationPopup.setCallback(MoreAttachItemListener(evaluationPopup, this))
                }
            }

            else -> {
                (target as RechargeDialog).run {
                    dismiss()
                }
            }
        }
    }
}
