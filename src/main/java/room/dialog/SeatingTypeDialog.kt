package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.App
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * The room's seating type picker (from the room menu's mic row, DialogClickHandler kind 1): 2 free
 * seating, 1 seats on request. The current type is marked; the picked one goes to the callback.
 */
class SeatingTypeDialog(private val seatingType: Int, private val callback: (Int) -> Unit) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_seating_type, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for ((id, type) in listOf(R.id.tv_seating_free to FREE, R.id.tv_seating_apply to APPLY)) {
            val row = view.findViewById<TextView>(id)!!
            row.isSelected = type == seatingType
            row.setOnClickListener {
                callback(type)
                dismiss()
            }
        }
    }

    companion object {
        const val FREE = 2
        const val APPLY = 1
    }
}

/** Saves the room's seating type (v1/room/updateRoom) and keeps it on the menu's room info. */
fun saveSeatingType(menu: RoomInfoDialogFragment, type: Int) {
    val roomInfo = menu.roomInfo ?: return
    MainScope().launch {
        val response = RoomCommonRepository(App.instance).updateRoom(roomInfo.room_id, seatingType = type)
        if (response?.code == 200) {
            roomInfo.seating_type = type
            ToastUtils.show("设置成功")
        } else {
            ToastUtils.show(response?.msg)
        }
    }
}
