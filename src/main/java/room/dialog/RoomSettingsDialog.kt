/*
 * Edits the two text fields and sends them on save. The save tap builds a repository and launches
 * the request in the sheet's lifecycle scope with the trimmed texts and the current room id. The
 * sheet closes only on code 200; any other result keeps it open and shows a toast.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import room.RoomManager
import toast.ToastUtils

/**
 * The room's settings sheet: the current room's name and notice, saved through v1/room/updateRoom
 * (the room menu's room-info row opens room.edit.RoomInfoEditDialog, with the first commit's checks).
 */
class RoomSettingsDialog : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_room_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout without these ids fail here, when the view is created, not later
        // on save.
        val name = view.findViewById<EditText>(R.id.et_room_name)!!
        val notice = view.findViewById<EditText>(R.id.et_room_notice)!!
        view.findViewById<View>(R.id.tv_save)!!.setOnClickListener {
            // A new repository is made on each tap. requireContext is reached only through the
            // button, so it runs while the sheet is attached.
            val repository = RoomCommonRepository(requireContext())
            // lifecycleScope cancels the request if the sheet is destroyed first, so no toast or
            // dismiss runs afterwards.
            lifecycleScope.launch {
                // The texts are trimmed, so "  Lobby " is sent as "Lobby".
                val response = repository.updateRoom(
                    RoomManager.getInstance().currentRoomId,
                    roomName = name.text.toString().trim(),
                    notice = notice.text.toString().trim(),
                )
                if (response?.code == 200) {
                    ToastUtils.show("设置成功")
                    dismiss()
                } else {
                    // A null response passes a null message to the toast.
                    ToastUtils.show(response?.msg)
                }
            }
        }
    }
}
