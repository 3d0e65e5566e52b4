/*
 * Sends a loudspeaker broadcast. It shows a loading dialog and posts the room id (taken from the
 * dialog's mode), the broadcast type and the selected text through the helper. It then toasts the
 * result, hides the loading view and closes the dialog.
 */
package room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import toast.ToastUtils

suspend fun LoudSpeakerSendMsgJob(
    outer: LoudSpeakerDialog,
    broadcastType: Ref.IntRef,
) {
    val loadingDialog = outer.loadingDialog()
    loadingDialog.toggleVisibility(true)
    val response = outer.helper?.let { helper ->
        val jsonObject = JSONObject()
        jsonObject.put("room_id", outer.mode)
        jsonObject.put("type", broadcastType.element)
        jsonObject.put("content", outer.selectedText)
        executeRequest { RoomCommonRepositorySendBroadcastJob(helper, jsonObject) }
    }
    if (response?.code == 200) {
        ToastUtils.show("发送成功")
    } else {
        ToastUtils.show(response?.msg)
    }
    loadingDialog.toggleVisibility(false)
    outer.dismiss()
}
