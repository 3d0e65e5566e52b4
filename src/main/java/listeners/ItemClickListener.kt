package listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import room.dialog.SeatManagerDialog
import room.dialog.SeatMuteCoroutine

/**
 * Click listener of the seat manager sheet; the kind picks the action. Kind 4: the ban-mic row
 * closes the seat user's mic, or opens it again when the seat is muted (SeatMuteCoroutine).
 */
class ItemClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 4) {
            val dialog = target as SeatManagerDialog
            // isMicOpen carries the seat's mute flag: a muted seat's row reads 开麦 and opens the mic
            // (mike_status 1), any other closes it (0).
            dialog.lifecycleScope.launch {
                SeatMuteCoroutine(dialog, if (dialog.isMicOpen) 1 else 0, dialog.isMicOpen).run()
            }
        }
    }
}
