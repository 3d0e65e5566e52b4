package base

import android.content.Context

/**
 * Holds the application context, set once by the Application at start.
 */
class AppContextHolder {
    companion object {
        @JvmField
        var context: Context? = null

        fun getContext(): Context = context!!

        fun setContext(value: Context) {
            context = value.applicationContext ?: value
        }
    }
}
