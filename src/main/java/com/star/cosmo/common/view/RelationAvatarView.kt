/*
 * The avatar fills the frame and the relation icon sits at the bottom centre over it. The icon is
 * added second, so it is drawn on top. Each setter changes one part. setStrokeColor swaps the
 * frame's background for an oval ring, and setAvatarViewSize fixes a square size.
 */
package com.star.cosmo.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load

/** An avatar with the icon of a relation kind at its foot and an optional ring. */
class RelationAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val avatar = ImageView(context)
    private val relationIcon = ImageView(context)

    init {
        addView(avatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the avatar so it is drawn above it.
        addView(relationIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    /** The view as a whole. */
    val view: View get() = this

    fun setAvatarImg(url: String) {
        // Coil's load extension fetches the url in the background and sets it on the avatar when
        // it arrives.
        avatar.load(url)
    }

    fun setRelationIcon(iconRes: Int) {
        relationIcon.setImageResource(iconRes)
    }

    fun setStrokeColor(color: Int) {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // A color of 0 gives a stroke of width 0, so no ring shows. Any other colour draws a 2
            // px ring.
            setStroke(if (color == 0) 0 else 2, color)
        }
    }

    fun setAvatarViewSize(px: Int) {
        // A view with no layout params yet gets new square FrameLayout params. Otherwise the
        // existing params are resized and assigned again so the view lays itself out anew.
        layoutParams = (layoutParams ?: LayoutParams(px, px)).apply {
            width = px
            height = px
        }
    }
}
