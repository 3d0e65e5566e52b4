package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.room.actions.RoomApiHolder
import app.room.actions.RoomInfoLoader
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/** The view model of the room screen's host: the room it shows, as v1/room/getRoomInfo gives it (RoomInfoLoader). */
class RoomCommonViewModel(val apiHolder: RoomApiHolder) : BaseViewModel() {
    val roomInfoLiveData = MutableLiveData<RoomInfoBean>()

    fun loadRoomInfo(roomId: Int) {
        viewModelScope.launch { RoomInfoLoader(this@RoomCommonViewModel, roomId).load() }
    }
}
