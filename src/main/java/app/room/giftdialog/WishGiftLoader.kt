/*
 * Runs as a coroutine block that asks giftIndex for the gift list with type 0 and fills the wish
 * dialog's adapter, or shows the server's message as a toast.
 */
package app.room.giftdialog

import com.star.cosmo.common.ktx.executeRequest
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONObject
import room.dialog.RoomCommonRepository
import toast.ToastUtils

/** Loads the gifts one can wish for (the room's gift list) into the wish gift dialog's list. */
class WishGiftLoader(
    private val dialog: WishGiftDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = RoomCommonRepository.createJsonBody(JSONObject().put("type", 0))
        // The null-safe calls mean no giftIndex request is made when emojiLoader or its api is
        // null.
        val response = executeRequest { dialog.emojiLoader?.api?.giftIndex(body) }
        if (response?.code == 200) {
            // Each gift is wrapped in a GiftListBeanItem. A missing list becomes empty through
            // orEmpty, which clears the adapter.
            dialog.adapter?.setList(response.data?.list.orEmpty().map { GiftListBean.GiftListBeanItem(gift = it) })
        } else {
            // A non-200 code or a null response ends here, and the toast shows the reply's
            // message, which may be null.
            ToastUtils.show(response?.msg)
        }
    }
}
