package com.star.cosmo.room.view.avatar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.star.cosmo.common.ktx.loadAvatar

/** An avatar picture that TaggedRunnable's other kind points at a new url. */
class AvatarPaipaiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    fun setAvatarUrl(url: String) = loadAvatar(url)
}
