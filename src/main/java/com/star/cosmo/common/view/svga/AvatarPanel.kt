package com.star.cosmo.common.view.svga

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import cn.hainanlexu.cjyy.R
import coil.load

/**
 * A user's round avatar. loadAvatar shows the picture; bindUser ties the panel to the user, and
 * a tap hands the user on to the callback.
 */
class AvatarPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val image = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    /** The picture itself (the viewer opens from it). */
    val avatar: ImageView get() = image
    var userId: Int = 0
        private set

    fun loadAvatar(url: String?) {
        image.load(url) {
            placeholder(R.drawable.square_placeholder)
            error(R.drawable.square_placeholder)
        }
    }

    /** The row adapters' name for loadAvatar. */
    fun setAvatar(url: String?) = loadAvatar(url)

    fun setAvatarUrl(url: String?) = loadAvatar(url)

    /** Ties the panel to the user; when clickable, a tap opens the user's home page. */
    fun setUserId(userId: Int, clickable: Boolean) {
        this.userId = userId
        setOnClickListener(if (clickable) android.view.View.OnClickListener {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", userId).navigation(context)
        } else null)
    }

    fun bindUser(userId: Int, clickable: Boolean, callback: (Int) -> Unit) {
        this.userId = userId
        setOnClickListener(if (clickable) android.view.View.OnClickListener { callback(userId) } else null)
    }
}
