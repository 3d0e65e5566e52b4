package com.star.cosmo.room.view.drawer

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

/**
 * A list drawer over the screen; its close (RelationshipClickHandler's default kind) tells [listener] and dismisses it,
 * its action (app.ui.ClickDispatcher kind 4) tells [listener].
 */
class ListDrawerPopupView(context: Context) : BasePopupView(context) {
    interface Listener {
        fun onClose()

        fun onAction()
    }

    @JvmField
    var listener: Listener? = null
}
