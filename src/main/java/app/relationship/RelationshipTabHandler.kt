package app.relationship

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import room.dialog.MessageListDialog

/**
 * One class serves two callbacks, and each one casts holder to its own type. Using the wrong
 * holder throws ClassCastException.
 */
class RelationshipTabHandler(private val holder: Any) :
    TabLayoutMediator.TabConfigurationStrategy,
    m6.d_2 {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        i: Int
    ) {
        (holder as Array<String>).let {
            // holder must have a title for every tab index.
            tab.c(it[i])
        }
    }

    override fun a(
        adapter: g6.j_2<*, *>,
        view: View,
        i: Int
    ) {
        (holder as MessageListDialog).apply {
            val info = adapter.getItem(i) as ConversationInfo
            // Open a C2C chat with the selected conversation
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
            com.alibaba.android.arouter.launcher.ARouter.a("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", 1)
                .withString("chatId", info.id)
                .navigation()
            // Closes the dialog only after navigation has been requested.
            dismiss()
        }
    }
}
