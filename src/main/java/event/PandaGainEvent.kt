package event

import manager.RefreshManager

/**
 * A gain in the panda game (app.panda.OpenBoxAnim): what the draw changed on the account (the
 * wallet balance) is loaded again through manager.RefreshManager, then the subscriber's block runs.
 */
object PandaGainEvent {
    @JvmStatic
    fun bus(): PandaGainEvent = this

    fun subscribe(block: () -> Unit) = RefreshManager.instance.refresh(block)
}
