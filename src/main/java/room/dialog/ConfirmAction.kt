package room.dialog

import app.dialog.CommonDialogFragment

/**
 * The buttons of a confirm dialog built with CommonDialogFragment.Builder.create: the positive one
 * runs action; the negative one has nothing to add, as the dialog closes itself on it.
 */
class ConfirmAction(private val action: () -> Unit) : CommonDialogFragment.OnDialogButtonListener {
    override fun negativeClick() {}

    override fun positiveClick() {
        action()
    }
}
