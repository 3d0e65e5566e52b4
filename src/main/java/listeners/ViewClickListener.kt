package listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui2.JsonUtils
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.launch
import room.dialog.SeatManagerDialog
import toast.ToastUtils

/**
 * Click listener of the seat manager sheet; the kind picks the action. Kind 4: the kick-out row puts
 * the seat's user out of the room (v1/room/removeUser), tells how it went and closes the sheet.
 */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 4) {
            val dialog = target as SeatManagerDialog
            dialog.lifecycleScope.launch {
                val params = JsonUtils.buildJsonPair("room_id", dialog.roomInfo.room_id, "to_user_id", dialog.seatNo)
                val response = executeRequest { dialog.popup?.removeUser(params) }
                ToastUtils.show(if (response?.code == 200) "已踢出房间" else response?.msg)
                dialog.dismiss()
            }
        }
    }
}
