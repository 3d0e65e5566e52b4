package manager

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The home's message bar: shows one task at a time for its duration, the queued ones by priority
 * (higher first). A top message (priority 1) is kept under "KEY_PriorityTaskManager" while it shows.
 * The bar hears the task shown, or null when none is left, through listener.
 */
class PriorityTaskManager private constructor() {
    val handler = Handler(Looper.getMainLooper())
    val isRunning = AtomicBoolean(false)
    val taskQueue = PriorityBlockingQueue<PriorityTask>(11, compareByDescending<PriorityTask> { it.priority })

    @Volatile
    var currentTask: PriorityTask? = null

    var listener: ((PriorityTask?) -> Unit)? = null

    fun addTask(task: PriorityTask) {
        taskQueue.offer(task)
        processNext()
    }

    fun processNext() {
        if (!isRunning.compareAndSet(false, true)) {
            return
        }
        val task = taskQueue.poll()
        currentTask = task
        if (task == null) {
            isRunning.set(false)
            if (taskQueue.isNotEmpty()) {
                processNext()
                return
            }
            handler.post { listener?.invoke(null) }
            return
        }
        if (task.priority == 1) {
            MMKV.defaultMMKV().encode(KEY, Gson().toJson(task))
        }
        handler.post { listener?.invoke(task) }
        handler.postDelayed({
            if (task.priority == 1) {
                MMKV.defaultMMKV().removeValueForKey(KEY)
            }
            currentTask = null
            isRunning.set(false)
            processNext()
        }, task.duration)
    }

    companion object {
        private const val KEY = "KEY_PriorityTaskManager"

        @JvmStatic
        val instance: PriorityTaskManager by lazy { PriorityTaskManager() }
    }
}
