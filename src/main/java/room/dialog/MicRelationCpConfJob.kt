/*
 * Loads relation options for MicRelationDialog by posting an empty JSON body. The loading dialog
 * is hidden even if the request throws. The job then stores the list or toasts the error message.
 */
package room.dialog

import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtils

suspend fun MicRelationCpConfJob(
    outer: MicRelationDialog
) {
    outer.loadingDialog.show()
    val response = try {
        outer.repository?.let { repository ->
            val jsonObject = JSONObject()
            executeRequest { RoomCommonRepositoryCpConfJob(repository, jsonObject) }
        }
    } finally {
        outer.loadingDialog.dismiss()
    }
    if (response != null && response.code == 200) {
        // The relation picker later receives this list.
        outer.cpConfList = response.data
    } else {
        ToastUtils.show(response?.msg)
    }
}
