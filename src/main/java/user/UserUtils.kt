package user

import app.gift.AppState

/** Checks on users against the logged-in one. */
object UserUtils {
    /** Whether userId is the logged-in user's. */
    fun isSelf(userId: String?): Boolean = userId == AppState.getUserId().toString()
}
