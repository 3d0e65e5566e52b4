/*
 * A tap on a public-screen line's child view opens the sender's personal home page, passing the
 * sender's numeric id as extraCommon.
 */
package g8

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.common.event.RoomMsgEvent

/** A tap on a public-screen line's sender opens that user's home page. */
class MessageChildClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A missing user or a userId that isn't a number ends the click with nothing opened; the
        // cast means the adapter must hold RoomMsgEvent items.
        val userId = (adapter.getItem(position) as RoomMsgEvent).userInfo?.userId?.toIntOrNull() ?: return
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation()
    }
}
