package room.dialog

import android.view.View
import com.tencent.qgame.animplayer.AnimView
import download.FileDownloader
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume

/**
 * The wish dialog's video download: a downloaded video plays in the animation view; the waiting
 * coroutine goes on once the download is done, either way.
 */
class WishVideoCallback(
    private val animView: View,
    private val cont: CancellableContinuation<Unit>,
) : FileDownloader.Callback() {
    override fun onSuccess(file: File, path: String) {
        (animView as? AnimView)?.startPlay(file)
        if (cont.isActive) cont.resume(Unit)
    }

    override fun onError(error: Throwable) {
        if (cont.isActive) cont.resume(Unit)
    }
}
