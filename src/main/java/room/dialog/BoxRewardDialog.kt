/*
 * Opens a bottom sheet that fetches the redemption list for the activity id given to show. It lays
 * every gift of every entry out in a three-column grid. The close button dismisses the sheet, and
 * a failed fetch leaves the grid empty and shows the server's message.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.app.adapter.ObtainedGiftAdapter
import kotlinx.coroutines.launch
import toast.ToastUtils

/** The DD box's rewards: every prize its boxes can give (the activity's redemption list). */
class BoxRewardDialog : BottomSheetDialogFragment() {
    companion object {
        fun show(act: Int, manager: FragmentManager) {
            BoxRewardDialog().apply {
                // The activity id travels in the arguments, so a sheet the system recreates can
                // still read it in onViewCreated.
                arguments = Bundle().apply { putInt("act", act) }
            }.show(manager, "BoxRewardDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_box_reward, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.iv_close).setOnClickListener { dismiss() }
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.rv_rewards)
        list.layoutManager = GridLayoutManager(requireContext(), 3)
        // Without arguments the id falls back to 0 and is sent as is.
        val act = arguments?.getInt("act") ?: 0
        lifecycleScope.launch {
            val result = RoomCommonRepository(requireContext()).getRedemptionList(act)
            if (result?.code == 200) {
                // Flattens the entries' gift lists into one list, e.g. two entries of 2 and 3
                // gifts fill 5 cells; a null list counts as empty.
                list.adapter = ObtainedGiftAdapter(result.data?.list.orEmpty().flatMap { it.gift_list.orEmpty() })
            } else {
                ToastUtils.show(result?.msg.orEmpty())
            }
        }
    }
}
