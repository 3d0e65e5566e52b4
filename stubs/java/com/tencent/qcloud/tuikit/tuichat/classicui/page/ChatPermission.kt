// Part of the TUIC2CChatActivity stand-in (TUIKit TUIChat, not served here): the app's chat
// permission check (GiftApiService.checkChatPermissions through ChatCommonRepository) that the
// app's modified chat screen runs before chatting.
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.ChatCommonRepository
import kotlinx.coroutines.launch

object ChatPermission {
    /** done gets whether the user may chat with userId, and the server's reason when not. */
    @JvmStatic
    fun check(activity: AppCompatActivity, userId: String, done: (Boolean, String?) -> Unit) {
        activity.lifecycleScope.launch {
            val response = ChatCommonRepository(activity).checkChatPermissions(userId)
            done(response?.code == 200, response?.msg)
        }
    }
}
