/*
 * Handles a tap in the charge list. Only the tapped row stays selected, its charge is stored on
 * the wallet activity for the later confirmation step, and the list is redrawn.
 */
package app.wallet

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.wallet.adapter.ChargeListAdapter
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletActivityV2

class ChargeItemClickListener(
    private val activity: WalletActivityV2,
    private val adapter: ChargeListAdapter
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the clicked charge stays selected
        adapter.data.forEachIndexed { index, item ->
            (item as ChargeList.Charge).isSelect = index == position
        }
        val item = adapter.getItem(position)
        activity.selectedCharge = item as ChargeList.Charge
        // This uses the constructor's adapter, not the parameter that shadows it. Any row's flag
        // may have changed, so every row is redrawn.
        this.adapter.notifyDataSetChanged()
    }
}
