package app.util

/** Checks on the user ids the seats carry. */
object UserUtils {
    /** No user: a seat nobody sits on has no user id. */
    fun isEmpty(userId: String?): Boolean = userId.isNullOrEmpty()
}
