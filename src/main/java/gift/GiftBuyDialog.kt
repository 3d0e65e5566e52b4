package gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import databinding.DialogGiftBuyBinding

/**
 * A gift purchase in its plainest form (no file opens it): a count from 1 that MineClickDispatcher
 * steps down; FragmentClickDispatcher's last kind opens the wallet from it.
 */
class GiftBuyDialog : DialogFragment() {
    lateinit var binding: DialogGiftBuyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGiftBuyBinding(TextView(requireContext()).apply { text = "1" })
        return binding.root
    }
}
