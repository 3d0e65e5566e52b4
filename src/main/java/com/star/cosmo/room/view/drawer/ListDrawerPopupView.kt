package com.star.cosmo.room.view.drawer

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

/** A list drawer over the screen; its close (RelationshipClickHandler's default kind) tells [listener] and dismisses it. */
class ListDrawerPopupView(context: Context) : BasePopupView(context) {
    interface Listener {
        fun onClose()
    }

    var listener: Listener? = null
}
