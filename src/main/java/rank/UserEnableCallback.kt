/*
 * Handles an action string for one row of a rank list's online users. Only "enable" triggers work:
 * it starts a task in the rank view model's scope to enable that user in the current room.
 */
package rank

import com.chad.library.adapter.base.BaseQuickAdapter as LocalImagesAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.ui.rank.RankViewModel
import ranktask.EnableUserTask

class UserEnableCallback(
    private val dataSource: LocalImagesAdapter<*, *>,
    private val position: Int,
    private val host: BaseRankPageFragment
) : (String) -> Unit {

    override fun invoke(str: String) {
        // The user is read by the position captured at construction, before the string is checked,
        // so that position must still be in range whatever string arrives.
        val user = (dataSource.data as MutableList<OnlineUserBean.User>)[position]
        if (str == "enable") {
            val fragment = host
            val model: RankViewModel = fragment.rankViewModel()
            val roomId = fragment.roomId()
            val user_id = user.user_id
            // The task runs in viewModelScope, so it keeps running until the view model is
            // cleared, not just while the view is alive.
            model.viewModelScope.launch(block = EnableUserTask(model, roomId, user_id, null))
        }
    }
}
