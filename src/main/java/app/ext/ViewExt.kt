package app.ext

import android.os.SystemClock
import android.view.View

/** Sets a click action that ignores a click coming less than [interval] ms after the last one it took. */
fun View.clickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            onClick(it)
        }
    }
}
