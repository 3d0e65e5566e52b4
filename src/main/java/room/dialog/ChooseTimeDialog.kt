package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * The countdown picker of a seat (opened from the seat manager sheet): one minute, five minutes or
 * a number of seconds typed in; the pick starts the seat's countdown (ChooseTimeCountDownJob).
 */
class ChooseTimeDialog() : BottomSheetDialogFragment() {
    // Kept in the arguments, so that a dialog the system restores has them too.
    val roomInfo: RoomInfoBean get() = requireArguments().getSerializable("roomInfo") as RoomInfoBean
    val seatNo: Int get() = requireArguments().getInt("seatNo")

    constructor(roomInfo: RoomInfoBean, seatNo: Int) : this() {
        arguments = Bundle().apply { putSerializable("roomInfo", roomInfo); putInt("seatNo", seatNo) }
    }

    var repository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_choose_time, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_one_minute)!!.setOnClickListener(app.ui.ActivityClickDispatcher(this, 1))
        view.findViewById<View>(R.id.tv_five_minutes)!!.setOnClickListener(app.ui.common.RankItemClickListener(this, 1))
        view.findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            val seconds = (view.findViewById<View>(R.id.et_seconds) as EditText).text.toString().toIntOrNull()
            if (seconds == null || seconds <= 0) {
                ToastUtils.show("请输入倒计时秒数")
            } else {
                chooseTime(seconds.toString())
            }
        }
    }

    /** Starts the seat's countdown of the given seconds. */
    fun chooseTime(seconds: String) {
        lifecycleScope.launch { ChooseTimeCountDownJob(this@ChooseTimeDialog, seatNo, seconds.toInt()) }
    }

    fun selectTime(seconds: String) = chooseTime(seconds)
}
