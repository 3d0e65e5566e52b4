/*
 * Full-screen dialog fragment for choosing a quantity and buying the goods of gameAct. Each resume
 * shows a loading dialog, runs getGameActivity off the main thread, then runs GameDDBalanceLambda
 * on the main thread. Typing in n updates coinCount and mirrors it into y and z. Clicking u checks
 * the count and calls purchaseCoins, which passes the repository response to
 * BuyGoodsResultFunction on the main thread.
 */
package room.dialog
import androidx.lifecycle.lifecycleScope

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SizeUtils
import app.binding.DdBoxPurchaseCoinDialogBinding
import cn.hainanlexu.cjyy.R
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import com.blankj.utilcode.util.ClickUtils

class GameDDPurchaseCoinDialog(
    internal val purchaseType: Int,
    @JvmField val onResult: PurchaseCallback?
) : DialogFragment() {

    internal lateinit var binding: DdBoxPurchaseCoinDialogBinding
    internal var repository: RoomCommonRepository? = null

    @JvmField var gameAct: GameActBean? = null

    /**
     * Last accepted quantity. It starts at 1, so buying without typing orders one.
     */
    private var coinCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        // Created per fragment instance. If it is null, purchaseCoins passes a null response to
        // the result step.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_dd_box_purchase_coin, container, false)
        return binding.root

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction, whether or not a purchase happened, so callers always get one
        // empty-string result.
        onResult?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so returning to the screen shows the loading dialog
        // and reloads again.
        val loading = loadingDialog("加载中...")
        loading.show()

        lifecycleScope.launch(Dispatchers.IO) {
            getGameActivity(loading)
            withContext(Dispatchers.Main) {
                // The balance step starts only after getGameActivity returns. lifecycleScope
                // cancels both steps if the fragment is destroyed first.
                GameDDBalanceLambda(this@GameDDPurchaseCoinDialog)()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        lifecycleScope.launch {
            binding.n.requestFocus()
        }

        binding.r.setOnClickListener {
            dismiss()
        }

        binding.v.setOnClickListener {
            dismiss()
        }
        // Grows the touch area of t and q by 30dp, converted to pixels.
        ClickUtils.expandClickArea(binding.t, SizeUtils.dp2px(30F))
        ClickUtils.expandClickArea(binding.q, SizeUtils.dp2px(30F))

        binding.t.setOnClickListener {
            dismiss()
        }

        binding.q.setOnClickListener {
            dismiss()
        }

        binding.n.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, co: Int, ac: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that does not parse, such as "abc", keeps the previous count. Empty text
                // resets it to MIN_COUNT. For example, "5" gives 5 and shows "x5".
                coinCount = if (s?.isNotEmpty() == true) {
                    s.toString().toIntOrNull() ?: coinCount
                } else {
                    MIN_COUNT
                }
                // A count of MIN_COUNT shows nothing. Negative input such as "-3" parses and shows
                // "x-3", but the buy check below rejects it.
                val text = if (coinCount == MIN_COUNT) "" else "x${coinCount}"
                binding.y.text = text
                binding.z.text = text
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.u.setOnClickListener {
            lifecycleScope.launch {
                // Blocks zero and negative counts, including an emptied field, with a toast.
                if (coinCount <= 0) {
                    ToastUtils.show("请输入购买数量")
                    return@launch
                }
                purchaseCoins(coinCount)
            }
        }
        binding.o.setOnClickListener {
            dismiss()
        }

        // consumes clicks so they do not reach the views behind
        binding.p.setOnClickListener {
        }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                binding.root.getWindowVisibleDisplayFrame(r)
            }
        })
    }

    private suspend fun purchaseCoins(count: Int) {
        // gameAct must be set before a purchase, or the !! throws here.
        val response = repository?.buyGoods(gameAct!!.goods_list.id, count)
        // The result step (callback, success dialog) touches the UI, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            BuyGoodsResultFunction(response, this@GameDDPurchaseCoinDialog, count, null).invokeSuspend(Unit)
        }
    }

    companion object {
        /**
         * Zero doubles as the count for empty input and as the marker for blank labels in y and z.
         */
        const val MIN_COUNT = 0
        const val DEFAULT_STATE = 0

        /** The buy in the static form its continuation (GameDDBuyGoodsContinuation) re-enters. */
        @JvmStatic
        suspend fun buyGoods(dialog: GameDDPurchaseCoinDialog, count: Int) = dialog.purchaseCoins(count)
    }
}

typealias PurchaseCallback = (String) -> Unit
