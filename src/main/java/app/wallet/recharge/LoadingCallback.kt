package app.wallet.recharge

import androidx.recyclerview.widget.LinearLayoutManager
import app.wallet.adapter.ChargeListAdapter
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.ChargeList

/** The packages the recharge sheet loads when it opens. */
class LoadingCallback(private val host: RechargeSheet) : LiveRequestCallback<ChargeList>(host) {
    override fun onSuccessful(response: BaseResponse<ChargeList>) {
        showCharges(host, response.data)
    }
}

/**
 * Puts the packages of the chosen tab in the sheet's list; none is chosen until one is tapped, and
 * the tapped one becomes the sheet's selectedCharge.
 */
internal fun showCharges(host: RechargeSheet, charges: ChargeList?) {
    if (!host.isAdded) {
        return
    }
    val list = host.binding.rvCharge
    val adapter = list.adapter as? ChargeListAdapter ?: ChargeListAdapter().also { adapter ->
        list.layoutManager = LinearLayoutManager(host.requireContext())
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, item -> item.isSelect = index == position }
            host.selectedCharge = adapter.getItem(position)
            adapter.notifyDataSetChanged()
        }
    }
    host.selectedCharge = null
    adapter.setList(charges?.list?.onEach { it.isSelect = false })
}
