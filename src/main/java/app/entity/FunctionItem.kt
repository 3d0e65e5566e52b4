package app.entity

/** A bottom-tab function the square page may be asked to open. */
data class FunctionItem(val id: Int = 0, val title: String = "")
