/*
 * Builds the room, group, cp and duration parameters from the dialog and sends them through
 * executeRequest behind a loading indicator. On code 200 it toasts success and closes the dialog;
 * otherwise it toasts the server message.
 */
package room.dialog

import toast.ToastUtils
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

class SetSeatRelationLambda(private val dialog: MicRelationDialog) {
    suspend operator fun invoke() {
        dialog.loadingDialog.show()
        // With no repository the request is skipped and response stays null, which leads to the
        // failure branch.
        val response = dialog.repository?.let { repository ->
            val params = JSONObject()
            params.put("room_id", dialog.roomInfo.room_id)
            params.put("group", dialog.groupIndex)
            params.put("cp_id", dialog.cpId)
            params.put("minute", dialog.durationMinutes)
            executeRequest { repository.api?.setSeatRelation(RoomCommonRepository.createJsonBody(params)) }
        }
        dialog.loadingDialog.dismiss()

        if (response?.code == 200) {
            ToastUtils.show("亲密关系设置成功")
            // The dialog is dismissed only on success, so after a failure it stays open for
            // another attempt.
            dialog.dismiss()
        } else {
            ToastUtils.show(response?.msg)
        }
    }
}
