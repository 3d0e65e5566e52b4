/*
 * Reacts to taps on child views of an admin row; only tv_remove acts. It sends the removal for
 * that row's user in the view model's scope. A 200 reply sets refreshEvent so that whatever
 * observes it can load the list again. Any other reply, or none, shows the server's message or
 * 网络错误.
 */
package manager

import android.view.View
import androidx.lifecycle.viewModelScope
import cn.hainanlexu.cjyy.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.ManagerSettingEntity
import com.star.cosmo.room.ui.manager.ManagerSettingActivity
import kotlinx.coroutines.launch
import toast.ToastUtils

/** The remove button of an admin row: takes the admin role away, then the list is loaded again. */
class ManagerItemClickListener(private val activity: ManagerSettingActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on other child views of the row do nothing.
        if (view.id != R.id.tv_remove) return
        val item = adapter.getItem(position) as ManagerSettingEntity
        val viewModel = activity.viewModel
        val roomId = activity.roomId
        // Because the request runs in viewModelScope, it is cancelled only when the view model is
        // cleared, not when the row's view goes away.
        viewModel.viewModelScope.launch {
            val response = executeRequest { viewModel.repository.removeManager(roomId, item.user_id) }
            if (response?.code == 200) {
                viewModel.refreshEvent.value = true
            } else {
                ToastUtils.show(response?.msg ?: "网络错误")
            }
        }
    }
}
