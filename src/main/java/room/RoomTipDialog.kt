package room

import androidx.fragment.app.DialogFragment

/** A room tip dialog; its button (ActionClickDispatcher kind 4) closes it. */
class RoomTipDialog : DialogFragment()
