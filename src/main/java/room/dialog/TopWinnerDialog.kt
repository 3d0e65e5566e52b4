/*
 * Shows a ranked list of users in a bottom sheet. The companion's show puts the room and activity
 * ids into the arguments and opens the sheet on the top activity. onViewCreated reads the activity
 * id, loads the rank through RoomCommonRepository in the fragment's lifecycle scope, and hands the
 * rows to TopWinnerAdapter. The adapter numbers the rows by their position in the server's list.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hainanlexu.cjyy.R
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import toast.ToastUtils

/** The DD box's rank: the users who won the most diamonds' worth from the boxes, most first. */
class TopWinnerDialog : BottomSheetDialogFragment() {
    /** One row of the rank (v1/activity/getActRank). */
    data class Winner(val user_id: Int = 0, val nickname: String = "", val value: Long = 0)

    companion object {
        /** Shows the rank of the activity over the screen on top. */
        fun show(roomId: Int, actId: Int) {
            // Returns without showing anything when there is no top activity or it is not a
            // FragmentActivity, because show needs its supportFragmentManager.
            val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
            TopWinnerDialog().apply {
                // The ids travel in the fragment's arguments, which Android keeps when it
                // recreates the fragment.
                arguments = Bundle().apply {
                    putInt("roomId", roomId)
                    putInt("act", actId)
                }
            }.show(activity.supportFragmentManager, "TopWinnerDialog")
        }
    }

    /**
     * A single adapter lives as long as the fragment; submit replaces its rows.
     */
    private val adapter = TopWinnerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_top_winner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.rv_rank)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        ViewCompat.requireViewById<View>(view, R.id.iv_close).setOnClickListener { dismiss() }
        // A missing arguments bundle or key gives 0, because getInt defaults to 0.
        val act = arguments?.getInt("act") ?: 0
        // lifecycleScope is cancelled when the fragment is destroyed, so a late response never
        // reaches a destroyed sheet.
        lifecycleScope.launch {
            val result = RoomCommonRepository(requireContext()).getDDBoxRank(act)
            if (result?.code == 200) {
                // Null data becomes an empty list, which clears any earlier rows.
                adapter.submit(result.data.orEmpty())
                // The empty label shows for both null and empty data; for example, data = [] makes
                // it VISIBLE.
                ViewCompat.requireViewById<TextView>(view, R.id.tv_empty).visibility =
                    if (result.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            } else {
                // A null result, meaning the request failed, shows an empty toast.
                ToastUtils.show(result?.msg.orEmpty())
            }
        }
    }
}

/** The rows of TopWinnerDialog: place, nickname and the diamonds won. */
class TopWinnerAdapter : RecyclerView.Adapter<TopWinnerAdapter.Holder>() {
    private val winners = mutableListOf<TopWinnerDialog.Winner>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val rank: TextView = ViewCompat.requireViewById(view, R.id.tv_rank)
        val name: TextView = ViewCompat.requireViewById(view, R.id.tv_name)
        val value: TextView = ViewCompat.requireViewById(view, R.id.tv_value)
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show. notifyDataSetChanged then redraws every row.
     */
    fun submit(list: List<TopWinnerDialog.Winner>) {
        winners.clear()
        winners.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.room_item_top_winner, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val winner = winners[position]
        // Places are 1-based from the position: the row at position 0 shows "1". This relies on
        // the server returning the highest winner first.
        holder.rank.text = (position + 1).toString()
        holder.name.text = winner.nickname
        // The value is printed as plain digits with no grouping, so 12000 shows "12000".
        holder.value.text = winner.value.toString()
    }

    override fun getItemCount() = winners.size
}
