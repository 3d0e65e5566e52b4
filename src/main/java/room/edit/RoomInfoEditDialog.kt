/*
 * Edits a room's name and notice in a dialog. onCreateView keeps the binding in a field, and
 * onViewCreated fills both fields from roomInfo and sets the save listener. SubmitTask reads the
 * fields, sends them through updateRoom, hides the loading dialog, then closes or shows the
 * server's message.
 */
package room.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.EditInfoBinding
import app.message.ui.GenericClickListener
import cn.hainanlexu.cjyy.R
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.CoroutineScope
import room.dialog.RoomCommonRepository
import toast.ToastUtils
import kotlin.coroutines.Continuation

/**
 * The room menu's room-info edit (RoomClickListener kind 2): the room's name (et_title) and
 * notice (et_notice), starting from the room's own; its save (GenericClickListener kind 6) checks
 * both and runs [SubmitTask].
 */
class RoomInfoEditDialog(private val roomInfo: RoomInfoBean) : DialogFragment() {
    @JvmField
    var binding: EditInfoBinding? = null

    /**
     * The loading dialog is lazy, so it is built on first use, when requireActivity has an
     * activity. The save path shows it and SubmitTask hides the same instance.
     */
    @JvmField
    val loadingRef: Lazy<LoadingWeakReference> = lazy { loadingDialog(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: EditInfoBinding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_room_info_edit, container, false)
        // The binding is kept in a field so that SubmitTask can read the edited text.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.etTitle?.setText(roomInfo.room_name)
        binding?.etNotice?.setText(roomInfo.notice)
        binding?.tvSave?.setOnClickListener(GenericClickListener(this, 6))
    }

    /** Saves the name and notice through updateRoom, then closes. */
    class SubmitTask(
        private val dialog: RoomInfoEditDialog,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Without a binding the task returns before any request is sent.
            val binding = dialog.binding ?: return
            val response = RoomCommonRepository(dialog.requireContext()).updateRoom(
                dialog.roomInfo.room_id,
                roomName = binding.etTitle.text.toString(),
                notice = binding.etNotice.text.toString()
            )
            // The loading dialog is hidden before the outcome is checked, so it closes on both
            // success and failure.
            dialog.loadingRef.value.toggleVisibility(false)
            // Success closes the dialog. Failure toasts the server's message, which is null for a
            // null response.
            if (response?.code == 200) dialog.dismiss() else ToastUtils.show(response?.msg)
        }
    }

    companion object {
        @JvmField
        val `$r8$clinit` = 0
    }
}
