package base

import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.main.bean.CoupleList
import com.star.cosmo.main.user.RelationActivity

/**
 * What a tap on a relation row of the relation screen does: opens the other user's home page.
 */
class PurchaseCallback(private val activity: RelationActivity) : (CoupleList.Couple) -> Unit {
    override fun invoke(couple: CoupleList.Couple) {
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
            .withInt("extraCommon", couple.userId)
            .navigation(activity)
    }
}
