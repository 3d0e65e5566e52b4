/*
 * Shows a full-screen card for a finished purchase. The image, name and count from the constructor
 * are kept until onViewCreated writes them into the binding that onCreateView inflates, and the
 * close icon then dismisses the card.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.GoodsCardBinding
import cn.hainanlexu.cjyy.R
import coil.load

/** The keys bought in make-a-wish: the goods' picture, name and count. */
class MakeWishPurchaseSuccessDialog(
    private val count: Int,
    private val goodsImage: String,
    private val goodsName: String,
) : DialogFragment() {
    private lateinit var binding: GoodsCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment reads it when it builds its dialog,
        // and that happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here and read in onViewCreated, which runs after this method
        // returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_wish_coin_purchase_success, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivGoods.load(goodsImage)
        binding.tvName.text = goodsName
        // A count of 3 shows as "x3".
        binding.tvNum.text = "x$count"
        // dismissAllowingStateLoss still closes after the host's state has been saved, where
        // dismiss would throw.
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }
}
