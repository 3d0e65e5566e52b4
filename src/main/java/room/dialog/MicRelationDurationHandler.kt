package room.dialog

/** The seat-relation duration picked in TimeSelectorMicRelationDialog: kept in minutes and shown with a minutes suffix. */
class MicRelationDurationHandler(private val dialog: MicRelationDialog) : (Int) -> Unit {
    override fun invoke(minutes: Int) {
        dialog.durationMinutes = minutes
        dialog.binding.tvDuration.text = "$minutes 分钟"
    }
}
