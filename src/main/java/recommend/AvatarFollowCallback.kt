package recommend

import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.square.data.MomentsDetails

/** A tap on a moment's avatar: opens its author's personal home page. */
class AvatarFollowCallback(val item: MomentsDetails) : (Int) -> Unit {
    override fun invoke(userId: Int) {
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.userId).navigation()
    }
}
