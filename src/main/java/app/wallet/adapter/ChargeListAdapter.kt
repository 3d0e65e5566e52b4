/*
 * Fills each recharge row: BaseQuickAdapter inflates wallet_item_charge and calls convert once per
 * bind with that row's package.
 */
package app.wallet.adapter

import cn.hainanlexu.cjyy.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.wallet.bean.ChargeList

/** The recharge packages: diamonds and price; the selected one is highlighted. */
class ChargeListAdapter : BaseQuickAdapter<ChargeList.Charge, BaseViewHolder>(R.layout.wallet_item_charge) {
    override fun convert(holder: BaseViewHolder, item: ChargeList.Charge) {
        holder.setText(R.id.tv_diamond, "${item.diamond}钻石")
        holder.setText(R.id.tv_price, "¥${item.price}")
        // The background is picked from isSelect on every bind, so after those flags change the
        // adapter must be notified before rows redraw.
        holder.setBackgroundResource(
            R.id.ly_charge,
            if (item.isSelect) R.drawable.wallet_shape_charge_selected else R.drawable.wallet_shape_charge_default
        )
    }
}
