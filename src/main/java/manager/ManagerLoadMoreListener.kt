package manager

import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.star.cosmo.room.ui.manager.ManagerSettingActivity
import kotlinx.coroutines.launch

/** Load-more of the admin list: loads the next page (the view model keeps the page number). */
class ManagerLoadMoreListener(private val activity: ManagerSettingActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : OnLoadMoreListener {
    override fun onLoadMore() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { LoadManagersBlock(viewModel, activity.roomId, null).invoke(this) }
    }
}
