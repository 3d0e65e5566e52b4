package room.dialog

import androidx.lifecycle.lifecycleScope
import app.dialog.CommonDialogFragment
import kotlinx.coroutines.launch

/**
 * The confirm of "是否立即清空麦位计数" (app.ui.common.RankActionClickListener kind 1): clears the
 * seat's count through CleanScoreLambda.
 */
class VoiceRoomPresenter(private val dialog: MicCountDialog) : CommonDialogFragment.OnDialogButtonListener {
    override fun negativeClick() {}

    override fun positiveClick() {
        dialog.lifecycleScope.launch { CleanScoreLambda(dialog)() }
    }
}
