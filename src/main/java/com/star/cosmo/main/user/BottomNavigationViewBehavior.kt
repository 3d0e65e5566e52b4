/*
 * Keeps a bottom view at the CoordinatorLayout's bottom edge and slides it down as the app bar
 * scrolls away. onLayoutChild caches the toolbar and sets the top margin; onDependentViewChanged,
 * called when the AppBarLayout moves, turns the app bar behavior's offset into a translation, but
 * only once a layout pass has set the toolbar.
 */
package com.star.cosmo.main.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import cn.hainanlexu.cjyy.R
import com.google.android.material.appbar.AppBarLayout

class BottomNavigationViewBehavior : CoordinatorLayout.Behavior<View> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    lateinit var toolBar: Toolbar

    /**
     * Any AppBarLayout sibling becomes a dependency, so its movement triggers
     * onDependentViewChanged.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // Throws if the parent holds no view with this id.
        toolBar = parent.findViewById<Toolbar>(R.id.toolbar)!!
        (child.layoutParams as CoordinatorLayout.LayoutParams).topMargin = parent.measuredHeight - child.measuredHeight
        // Returning false lets the parent still lay the child out, using the margin just set.
        return false
    }

    // Translates the bottom view in proportion to the app bar behavior's offset
    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        bottomNavigationView: View,
        dependency: View
    ): Boolean {
        if (!::toolBar.isInitialized) {
            return false
        }
        val params = dependency.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior
        val offset = behavior.topAndBottomOffset
        val bottomViewHeight = bottomNavigationView.measuredHeight
        // Integer math: with an offset of -100, heights 56 and 56, and an app bar 200 high, -(112) * -100
        // / 200 = 56 px down.
        val viewOffset = -(bottomViewHeight + toolBar.measuredHeight) * offset / dependency.measuredHeight
        ViewCompat.setTranslationY(bottomNavigationView, (viewOffset).toFloat())
        return false
    }
}
