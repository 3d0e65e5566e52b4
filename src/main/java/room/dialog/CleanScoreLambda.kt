/*
 * Clears the seat score for the dialog's position behind a loading indicator, then toasts success
 * on code 200 or failure.
 */
package room.dialog

import toast.ToastUtils

class CleanScoreLambda (private val dialog: MicCountDialog){
    suspend operator fun invoke() {
        dialog.loadingDialog.show()
        val response = dialog.repository?.clearSeatScore(dialog.position, -1, -1)
        dialog.loadingDialog.dismiss()

        ToastUtils.show(if (response?.code == 200) "麦位计数清除成功" else "麦位计数清除失败 ${response?.msg}")
    }
}
