package room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import databinding.DialogPropBuyBinding

/**
 * A prop purchase in its plainest form (no file opens it): a count from 1 that MineClickDispatcher 3
 * steps down; FragmentClickDispatcher 2 opens the wallet from it.
 */
class PropBuyDialog : DialogFragment() {
    lateinit var binding: DialogPropBuyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPropBuyBinding(TextView(requireContext()).apply { text = "1" })
        return binding.root
    }
}
