/*
 * Vertical linear layout whose smoothScrollToPosition runs a new LinearSmoothScroller on each
 * call, aimed at the asked position.
 */
package com.star.cosmo.room.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** A vertical list whose smoothScrollToPosition glides to the position. */
class SmoothScrollLayoutManager(context: Context?) : LinearLayoutManager(context) {
    /**
     * The state argument is not read; the scroller needs only the list's context and the target
     * position.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
