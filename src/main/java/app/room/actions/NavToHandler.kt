/*
 * Routes a navigation signal: a type-1 payload opens a web page, a type-2 payload whose params is
 * not positive only shows a retry toast, and everything else tries to enter roomId unless the
 * fragment already shows it.
 */
package app.room.actions
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.room.bean.signalling.Nav_to
import com.star.cosmo.room.ui.roombase.PartyRoomFragment
import room.RoomManager as RoomEnterManager
import toast.ToastUtils

internal class NavToHandler(
    private val fragment: PartyRoomFragment
) : (Int, Nav_to?) -> Unit {
    override fun invoke(roomId: Int, nav_to: Nav_to?) {
        if (nav_to != null) {
            // type 1 opens the linked web page instead of a room
            if (nav_to.type == 1) {
                ARouter.getInstance().build("/module_web/WebActivity")
                    .withString("url", nav_to.uri)
                    .navigation(fragment.requireContext())
                return
            }
            if (nav_to.type == 2 && nav_to.params as Int <= 0) {
                ToastUtils.showToast("请稍后再试")
                return
            }
        }
        // A null nav_to, type 2 with positive params, or any other type reaches this check; entry
        // always uses roomId, never params.
        if (fragment.currentRoomId() != roomId) {
            RoomEnterManager.getInstance()
                .enterRoom(fragment.requireActivity(), roomId, JoinRoomCallback(fragment, roomId))
            return
        }
        ToastUtils.showToast("你已在房间中")
    }
}
