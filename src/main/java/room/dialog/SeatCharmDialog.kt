/*
 * Lists who gave charm to one seat user. The title is set at once from userName. A coroutine in
 * the sheet's lifecycle scope then asks for the list by the current room id and the given user id.
 * On code 200 the rows go into ContributeAdapter, which numbers them from 1. Any other result
 * leaves the list empty and shows the server's message.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift.AppState
import cn.hainanlexu.cjyy.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.room.bean.ContributeList
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils

/**
 * Who gave to a seat user's charm in this room (v1/seat/getSeatUserScoreContributeList), opened
 * from the big-head seat's charm; the title names the user.
 */
class SeatCharmDialog(private val userName: String, private val userId: Int) : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_user_score, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_charm_title)!!.text = "${userName}的魅力贡献"
        val list = view.findViewById<RecyclerView>(R.id.rv_charm_list)!!
        // The layout manager is set before the request, so the list can lay out as soon as the
        // adapter is attached.
        list.layoutManager = LinearLayoutManager(requireContext())
        lifecycleScope.launch {
            val repository = RoomCommonRepository(requireContext())
            // room_id is read from AppState when the request starts, not passed in; only the user
            // is given to the constructor.
            val params = JSONObject().put("room_id", AppState.instance.roomId).put("user_id", userId)
            // When the repository has no api, this call yields null, and the else branch then
            // shows an empty message.
            val result = executeRequest { repository.api?.getSeatScoreContributeList(RoomCommonRepository.createJsonBody(params)) }
            if (result?.code == 200) {
                // A missing data or list gives an empty adapter. The rows are copied into a
                // MutableList because the adapter's constructor takes one.
                list.adapter = ContributeAdapter(result.data?.list.orEmpty().toMutableList())
            } else {
                ToastUtils.show(result?.msg.orEmpty())
            }
        }
    }

    /** A giver: rank, avatar, name and the score given. */
    private class ContributeAdapter(data: MutableList<ContributeList.Item>) :
        BaseQuickAdapter<ContributeList.Item, BaseViewHolder>(R.layout.room_item_rank_contribute_list, data) {
        override fun convert(holder: BaseViewHolder, item: ContributeList.Item) {
            // Ranks count from 1 by the row's place in the adapter, so the row at position 2 shows
            // "3".
            holder.setText(R.id.tv_number, (holder.absoluteAdapterPosition + 1).toString())
            holder.getView<ImageView>(R.id.iv_img).loadAvatar(item.avatar)
            holder.setText(R.id.tv_name, item.nickname)
            // The given score goes into the view with id tv_time.
            holder.setText(R.id.tv_time, item.score.toString())
        }
    }
}
