package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.viewModelScope
import app.gift.AppState
import app.room.actions.MoveSeatLoader
import kotlinx.coroutines.launch

/** Takes voice seat seatIndex: held on the server (v1/seat/holdSeat, MoveSeatLoader), then in the voice room. */
fun switchSeat(viewModel: RoomBaseViewModel, seatIndex: Int) {
    viewModel.viewModelScope.launch {
        MoveSeatLoader(viewModel, seatIndex).load()
        AppState.instance.enterSeat(seatIndex, null)
    }
}
