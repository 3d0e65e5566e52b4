/*
 * Asks the room repository for a room's enter banners in a coroutine tied to the owner's
 * lifecycle. It then rebuilds a row of square images from them, each image wired to report its own
 * banner.
 */
package com.star.cosmo.room.view.game

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.load
import com.star.cosmo.room.bean.RoomBanner
import kotlinx.coroutines.launch
import room.dialog.RoomCommonRepository

/** The room's game banners (v1/room/getEnterBanner): one image a banner; a tap hands it to the listener. */
class GameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun interface OnBannerClickListener {
        fun onBannerClick(banner: RoomBanner.Banner)
    }

    var onBannerClickListener: OnBannerClickListener? = null

    /** Loads the room's banners and shows them. */
    fun load(owner: LifecycleOwner, roomId: Int) {
        owner.lifecycleScope.launch {
            // If the response, its data or its list is null, setBanners is skipped and the banners
            // already shown stay.
            RoomCommonRepository(context).getEnterBanner(roomId)?.data?.list?.let { setBanners(it) }
        }
    }

    fun setBanners(banners: List<RoomBanner.Banner>) {
        // Clears the old images first, so repeated calls replace the row instead of adding to it.
        removeAllViews()
        // 56 dp in pixels, e.g. 168 px at density 3; toInt drops any fraction.
        val size = resources.displayMetrics.density * 56
        for (banner in banners) {
            addView(ImageView(context).apply {
                contentDescription = banner.category.toString()
                setBackgroundResource(cn.hainanlexu.cjyy.R.color.room_banner_bg)
                load(banner.image)
                setOnClickListener { onBannerClickListener?.onBannerClick(banner) }
            }, LayoutParams(size.toInt(), size.toInt()))
        }
    }
}
