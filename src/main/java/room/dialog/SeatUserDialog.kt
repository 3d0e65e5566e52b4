package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean

/**
 * The seat user sheet (also named MoreAttachFragment): the seated user's name, and a "more" button
 * (DialogClickListener2 kind 1) whose popup reports the user or writes to them (MoreAttachItemListener).
 */
class SeatUserDialog() : BottomSheetDialogFragment() {
    lateinit var roomInfo: RoomInfoBean
    lateinit var seat: SeatBean
    lateinit var binding: Binding

    constructor(roomInfo: RoomInfoBean, seat: SeatBean) : this() {
        this.roomInfo = roomInfo
        this.seat = seat
        arguments = Bundle().apply { putSerializable("roomInfo", roomInfo); putSerializable("seat", seat) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores takes its room and seat back from the arguments.
        if (savedInstanceState != null) {
            roomInfo = requireArguments().getSerializable("roomInfo") as RoomInfoBean
            seat = requireArguments().getSerializable("seat") as SeatBean
        }
    }

    /** The sheet's views. */
    class Binding(val root: View, val tvName: TextView, val ivMore: ImageView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.room_dialog_seat_user, container, false)
        binding = Binding(root, root.findViewById<TextView>(R.id.tv_seat_user_name)!!, root.findViewById<ImageView>(R.id.iv_more)!!)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvName.text = seat.userName
        binding.ivMore.setOnClickListener(DialogClickListener2(this, 1))
    }

    companion object {
        const val INIT_FLAG = 0
    }
}
