package com.star.cosmo.common.view.svga

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The app-wide SVGA effect events (an avatar frame changed); lists re-bind their avatars on one. */
object SvgaManager {
    private val events = MutableLiveData<SvgaController.Event>()

    fun post(event: SvgaController.Event) = events.postValue(event)

    fun observe(owner: LifecycleOwner, observer: Observer<in SvgaController.Event>) = events.observe(owner, observer)

    fun removeObserver(observer: Observer<in SvgaController.Event>) = events.removeObserver(observer)
}

object SvgaController {
    /** An SVGA effect of a user changed. */
    data class Event(val userId: Int)
}
