package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.message.ui.ActionClickListener
import cn.hainanlexu.cjyy.R
import androidx.fragment.app.DialogFragment
import com.star.cosmo.common.ktx.loadingView
import com.star.cosmo.room.bean.RoomInfoBean

/**
 * The room's public-screen switch (the room menu's 公屏管理 row): its button (ActionClickListener
 * kind 3) opens the room's public chat when it is closed (status 2), else closes it, through
 * CloseRoomChatTask.
 */
class PublicScreenDialog(@JvmField val room: RoomInfoBean) : DialogFragment() {
    @JvmField
    val vm: RoomInfoBean = room
    var repository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.room_dialog_public_screen, container, false)
        val switch = view.findViewById<TextView>(R.id.tv_public_chat_switch)!!
        switch.text = if (room.public_chat_status == 2) "打开公屏" else "关闭公屏"
        switch.setOnClickListener(ActionClickListener(this, 3))
        return view
    }

    fun getLoading(): View = loadingView(requireActivity())

    fun loadingView(): View = getLoading()

    companion object {
        const val STABILITY = 0
    }
}
