package com.star.cosmo.common.ktx

import android.widget.ImageView
import cn.hainanlexu.cjyy.R
import coil.load

/** Loads a user's avatar, with the default avatar while it loads and when it can't. */
fun ImageView.loadAvatar(url: String?) {
    load(url) {
        placeholder(R.mipmap.common_default_avatar)
        error(R.mipmap.common_default_avatar)
    }
}
