package app.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** An options sheet in its plainest form: no file opens it; FragmentClickDispatcher 0 closes it. */
class OptionsBottomSheet : BottomSheetDialogFragment()
