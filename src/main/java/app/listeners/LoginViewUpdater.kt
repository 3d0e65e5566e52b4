/*
 * Applies a UI update to a given view, chosen by an integer type. Type 0 shows or hides the
 * registration entry on the sign-up page of the login pager, based on the activity's canRegister
 * flag. Any other type sets a decoration image on a gender and level label, or null when no item
 * is given.
 */
package app.listeners

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.hainanlexu.cjyy.R
import com.cosmo.account.ui.account.LoginActivity
import com.star.cosmo.common.view.GenderLevelLabel
import com.star.cosmo.room.bean.DecorationBean
import views.ViewUtils

class LoginViewUpdater(private val view: ViewGroup, private val type: Int, val obj: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> (view as ViewPager2).run {
                (obj as LoginActivity).let {
                    (getChildAt(0) as RecyclerView).layoutManager!!.run {
                        // 0 is sign in view, 1 is sign up view
                        findViewByPosition(1)?.run {
                            findViewById<LinearLayout>(R.id.ll_register)!!.run {
                                ViewUtils.setVisible(this, it.canRegister)
                                if (it.canRegister) setOnClickListener(ClickListener(it, 0))
                            }
                        }
                    }
                }
            }
            else -> (view as GenderLevelLabel).run {
                setCustomLab((obj as DecorationBean.DecorationBeanItem?)?.goods_image)
            }
        }
    }
}
