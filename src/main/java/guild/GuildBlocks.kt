package guild

import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The blocks the guild screens launch in the view model's scope (scope.launch(block)); the
 * trailing Continuation of each constructor is the unused slot of the compiled lambda they stand
 * for.
 */

@Suppress("UNCHECKED_CAST")
private fun block(work: suspend CoroutineScope.() -> Unit) = work as Function2<CoroutineScope, Continuation<Unit>, Any?>

/** Sends the create-guild form. */
class ApplyGuildCoroutine(viewModel: GuildViewModel, param: ApplyGuildParam, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.applyCreate(param) })

/** Loads one page of join/leave applications. */
class ApplyListCoroutine(page: Int, viewModel: GuildViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.loadApplies(page) })

/** Agrees to (action 1) or rejects (action 2) one application. */
class HandleApplyCoroutine(page: Int, action: Int, id: Int, viewModel: GuildViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.handleApply(page, action, id) })

/** Sends a member's private-chat permission. */
class AltGuildMemberSettingTask(guildId: Int, userId: Int, permit: Int, viewModel: GuildViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.permitChat(guildId, userId, permit) })

/** Removes a member from the guild. */
class RemoveMemberBlock(guildId: Int, userId: Int, viewModel: GuildViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.removeMember(guildId, userId) })

/** Asks which categories a member's room may take, for callback on activity. */
class RoomTypeRequestBlock(viewModel: GuildViewModel, activity: androidx.appcompat.app.AppCompatActivity, callback: android.os.Handler.Callback, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.roomCategories(activity, callback) })

/** Sends the member's guild action: 1 asks to leave the guild. */
class GuildActionCoroutine(guildId: Int, action: Int, viewModel: GuildViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.guildAction(guildId, action) })
