/*
 * Serves two roles depending on what holder is: a string array that supplies tab titles, or a
 * message list dialog whose item clicks open a one-to-one chat. Each callback casts holder, so
 * each instance works only in its matching role.
 */
package app.relationship

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import room.dialog.MessageListDialog

class RelationshipTabHandler(private val holder: Any) :
    TabLayoutMediator.TabConfigurationStrategy,
    com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        i: Int
    ) {
        (holder as Array<String>).let {
            // Tab i takes the title at index i, so the array needs an entry for each tab.
            tab.text = it[i]
        }
    }

    override fun onItemClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        (holder as MessageListDialog).apply {
            val info = adapter.getItem(i) as ConversationInfo
            // Open a C2C chat with the selected conversation
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", 1)
                .withString("chatId", info.id)
                .navigation()
            dismiss()
        }
    }
}
