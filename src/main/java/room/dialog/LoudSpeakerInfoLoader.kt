/*
 * Requests the loud-speaker info with the dialog's mode as room_id and shows the result on the
 * dialog.
 */
package room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONObject
import toast.ToastUtils

/** Loads the free loud-speaker messages left and the price of one (v1/room/getBroadcastKv). */
class LoudSpeakerInfoLoader(
    private val dialog: LoudSpeakerDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a helper, nothing is requested or shown.
        val helper = dialog.helper ?: return
        val response = RoomCommonRepositoryBroadcastKvJob(helper, JSONObject().put("room_id", dialog.mode))
        val info = response?.data
        if (response?.code == 200 && info != null) {
            // Kept on the dialog; the label shows the free count and the diamond price of each
            // message.
            dialog.freeBean = info
            dialog.tvFree.text = "免费次数：${info.free_num}  每条${info.price}钻石"
        } else {
            ToastUtils.show(response?.msg)
        }
    }
}
