package room.edit

import androidx.fragment.app.DialogFragment
import app.binding.EditInfoBinding
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import kotlinx.coroutines.CoroutineScope
import room.dialog.RoomCommonRepository
import toast.ToastUtils
import kotlin.coroutines.Continuation

/**
 * Edits the room's name (et_title) and notice (et_notice); its save (GenericClickListener kind 6)
 * checks both and runs [SubmitTask].
 */
class RoomInfoEditDialog(private val roomId: Int) : DialogFragment() {
    @JvmField
    var binding: EditInfoBinding? = null

    @JvmField
    val loadingRef: Lazy<LoadingWeakReference> = lazy { loadingDialog(requireActivity()) }

    /** Saves the name and notice through updateRoom, then closes. */
    class SubmitTask(
        private val dialog: RoomInfoEditDialog,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val binding = dialog.binding ?: return
            val response = RoomCommonRepository(dialog.requireContext()).updateRoom(
                dialog.roomId,
                roomName = binding.etTitle.text.toString(),
                notice = binding.etNotice.text.toString()
            )
            dialog.loadingRef.value.toggleVisibility(false)
            if (response?.code == 200) dialog.dismiss() else ToastUtils.show(response?.msg)
        }
    }

    companion object {
        @JvmField
        val `$r8$clinit` = 0
    }
}
