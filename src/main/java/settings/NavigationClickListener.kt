package settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.star.cosmo.square.ui.PublishPosterActivity
import room.dialog.PkModelSwitchDialog
import room.dialog.RoomCommonRepository
import toast.ToastUtils

/**
 * Click listener whose kind picks the action; kind 2 is the PK mode sheet's switch: the room goes
 * from the PK mode (model type 2) to the party mode (1) or back (v1/room/updateRoom), and the
 * sheet's onConfirm runs once the server takes it; kind 4 is the poster page's back arrow.
 */
class NavigationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val dialog = target as PkModelSwitchDialog
                val room = dialog.roomInfo
                val modelType = if (room.model_type == 2) 1 else 2
                val repository = dialog.repository.value as RoomCommonRepository
                dialog.lifecycleScope.launch {
                    val response = repository.updateRoom(room.room_id, modelType = modelType)
                    if (response?.code == 200) {
                        room.model_type = modelType
                        dialog.onConfirm.invoke(modelType)
                    } else {
                        ToastUtils.show(response?.msg ?: "切换失败")
                    }
                }
            }
            4 -> (target as PublishPosterActivity).finish()
        }
    }
}
