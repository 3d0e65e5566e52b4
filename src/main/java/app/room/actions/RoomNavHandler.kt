/*
 * Routes a navigation request for any RoomBaseFragment. Type 1 opens the uri in the web activity
 * and returns, and type 2 stops with a toast when its params are zero or negative. Any other case
 * enters roomId with an ExitRoomHandler, unless the fragment already reports that room as current,
 * which gives a toast instead.
 */
package app.room.actions
import com.alibaba.android.arouter.launcher.ARouter

import com.star.cosmo.room.bean.signalling.Nav_to
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import room.RoomManager as RoomEntryManager
import toast.ToastUtils

internal class RoomNavHandler(
    private val fragment: RoomBaseFragment,
) : (Int, Nav_to?) -> Unit {
    override fun invoke(roomId: Int, navTo: Nav_to?) {
        if (navTo != null) {
            if (navTo.type == 1) {
                ARouter.getInstance().build("/module_web/WebActivity")
                    .withString("url", navTo.uri)
                    .navigation(fragment.requireContext())
                return
            }
            if (navTo.type == 2) {
                val params = navTo.params
                if ((params as Int) <= 0) {
                    ToastUtils.showToast("请稍后再试")
                    return
                }
            }
        }
        if (fragment.currentRoomId() != roomId) {
            RoomEntryManager.instance.enterRoom(fragment.requireActivity(), roomId, ExitRoomHandler(fragment, roomId))
        } else {
            ToastUtils.showToast("你已在房间中")
        }
    }
}
