package manager

/**
 * One line of the home's message bar: content shown for duration ms; a higher priority goes first.
 */
data class PriorityTask(
    val duration: Long = 0,
    val priority: Int = 0,
    val message: String = "",
    val content: String = "",
)
