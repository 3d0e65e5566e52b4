package room.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.star.cosmo.common.ktx.loadingView
import com.star.cosmo.room.bean.RoomInfoBean

/**
 * The room's public-screen switch: its button (ActionClickListener kind 3) opens or closes the
 * room's public chat through CloseRoomChatTask.
 */
class PublicScreenDialog(@JvmField val room: RoomInfoBean) : DialogFragment() {
    @JvmField
    val vm: RoomInfoBean = room
    var repository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository = RoomCommonRepository(requireContext())
    }

    fun getLoading(): View = loadingView(requireActivity())

    fun loadingView(): View = getLoading()

    companion object {
        const val STABILITY = 0
    }
}
