package adapter

import android.widget.ImageView
import base.PurchaseCallback
import cn.hainanlexu.cjyy.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.main.bean.CoupleList

/**
 * Rows of the relation screen: the other user's avatar and name and the relation's name. A tap
 * on a row goes to purchaseCallback.
 */
class RelationAdapter(data: ArrayList<CoupleList.Couple>) :
    BaseQuickAdapter<CoupleList.Couple, BaseViewHolder>(R.layout.main_item_relation, data) {

    var purchaseCallback: PurchaseCallback? = null

    init {
        setOnItemClickListener { _, _, position -> purchaseCallback?.invoke(getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: CoupleList.Couple) {
        holder.getView<ImageView>(R.id.avatar).load(item.avatar)
        holder.setText(R.id.nickname, item.nickname)
        holder.setText(R.id.relationName, item.name)
    }
}
