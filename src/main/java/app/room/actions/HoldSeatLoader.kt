package app.room.actions

import toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * v1/seat/holdSeat with room id seatIndex and seat number userId; as a coroutine block (the
 * four-argument form whose last slot is the compiled lambda's unused Continuation) it is what
 * app.ui.ClickDispatcher kind 3 launches in the view model's scope.
 */
class HoldSeatLoader(private val viewModel: RoomBaseViewModel, private val seatIndex: Int, private val userId: Int) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: RoomBaseViewModel, roomId: Int, seatNumber: Int, completion: Continuation<*>?) : this(viewModel, roomId, seatNumber)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.repository.request { holdSeat(seatIndex, userId, viewModel.repository) }
            .catch { throwable -> LogUtils.e("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", throwable.toString()) }
            .collect {
                when {
                    it.code == 200 -> {
                        // Data must be an Int or the cast throws. A value of 2 only shows a toast;
                        // any other value publishes userId.
                        if ((it.data as Int) != 2) {
                            viewModel.intState.value = userId
                        } else {
                            ToastUtils.showToast("申请上麦成功")
                        }
                    }
                    // Other non-200 codes are not shown to the user.
                    it.code == 500 -> ToastUtils.showToast(it.msg)
                    // Code 40910 is handled like a successful non-2 result.
                    it.code == 40910 -> viewModel.intState.value = userId
                    else -> LogUtils.i(it.msg)
                }
            }
    }
}
