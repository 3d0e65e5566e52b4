package room

import androidx.fragment.app.DialogFragment

/** The room notice sheet; its close goes through DialogActionClickDispatcher kind 2. */
class RoomNoticeDialog : DialogFragment()
