/*
 * Binds each wish gift's picture, name and selected state into a room_item_wish_gift row.
 */
package room.adapter

import cn.hainanlexu.cjyy.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.urlToCdn
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean

/** The gifts of the wish gift dialog: picture and name; the picked one is marked. */
class WishGiftAdapter(data: MutableList<GiftListBean.GiftListBeanItem>) :
    BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder>(R.layout.room_item_wish_gift, data) {
    override fun convert(holder: BaseViewHolder, item: GiftListBean.GiftListBeanItem) {
        holder.getView<android.widget.ImageView>(R.id.iv_wish_gift).load(item.gift?.gift_img.urlToCdn())
        // A gift with no gift data shows an empty name.
        holder.setText(R.id.tv_wish_gift_name, item.gift?.name.orEmpty())
        holder.itemView.isSelected = item.isSelect
        // Background 0 clears the highlight, which a recycled row might still carry from a
        // selected gift.
        holder.itemView.setBackgroundResource(if (item.isSelect) R.drawable.room_wish_gift_selected else 0)
    }
}
