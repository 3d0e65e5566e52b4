/*
 * Posts roomId as the room's public-chat status, hides the loading view, shows a toast for the
 * result, then dismisses the owner dialog.
 */
package room.dialog

import com.star.cosmo.common.ktx.toggleVisibility
import toast.ToastUtils

class CloseRoomChatTask(
    private val owner: PublicScreenDialog,
    private val roomId: Int,
) {
    suspend fun run() {
        val resp = owner.repository?.updateRoom(owner.room.room_id, publicChatStatus = roomId)
        owner.loadingView().toggleVisibility(false)
        if (resp?.code == 200) {
            // The message comes from the owner's cached room status, not from the response.
            ToastUtils.show(if (owner.room.public_chat_status == 2) "打开聊天成功" else "关闭聊天成功")
        } else {
            ToastUtils.show(resp?.msg)
        }
        owner.dismiss()
    }
}
