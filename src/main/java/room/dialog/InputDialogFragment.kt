package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.gift.AppState
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.RoomInfoBean

/**
 * Writing to a seated user from the seat user sheet's "more" popup (MoreAttachItemListener): the
 * text goes to the room's public screen addressed to the user (@ their id).
 */
class InputDialogFragment(private val roomInfo: RoomInfoBean?, private val userId: Int) : BottomSheetDialogFragment() {
    constructor() : this(null, 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_input_user, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.et_input_user)!!
        view.findViewById<View>(R.id.tv_input_user_send)!!.setOnClickListener {
            if (input.text.isNotEmpty()) {
                AppState.instance.sendTextMsg("@$userId ${input.text}")
                dismiss()
            }
        }
    }
}
