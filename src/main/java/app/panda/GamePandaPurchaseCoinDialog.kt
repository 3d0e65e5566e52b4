/*
 * Bottom-sheet styled dialog fragment for buying a game's goods in a typed quantity. When the view
 * is created it loads the balance. On every resume it fetches the activity for scene, keeps it in
 * gameAct and shows the goods image and price. The text field keeps coinCount in step with the
 * input. The purchase button runs PurchaseCoinCoroutine, which validates coinCount and calls
 * buyGoods. buyGoods needs gameAct to be loaded first.
 */
package app.panda
import androidx.lifecycle.lifecycleScope

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.GoodsPurchaseDialogBinding
import cn.hainanlexu.cjyy.R
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import room.dialog.RoomCommonRepository
import toast.ToastUtils

/**
 * scene is passed to getActivity on each resume, and onResult is invoked with an empty string from
 * onDestroy.
 */
class GamePandaPurchaseCoinDialog(
    private val scene:Int,
    @JvmField val onResult: ((diamorePayNum:String)-> Unit)?
) :
    DialogFragment() {
    internal lateinit var binding: GoodsPurchaseDialogBinding

    /**
     * Built in onCreate; calls through it before then yield null, so the failure branches show a
     * null msg.
     */
    internal var loader: RoomCommonRepository? = null
    /**
     * Stays null until an activity fetch succeeds; buyGoods reads it with !!, so it must be loaded
     * before a purchase.
     */
    @JvmField var gameAct: GameActBean? = null
    /**
     * Starts at 1, so a purchase can run without typing; clearing the field sets it to 0.
     */
    var coinCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style takes effect.
        setStyle(
            STYLE_NORMAL,
            R.style.full_screen_room_emoji_BottomSheetStyle
        )
        loader = RoomCommonRepository(
            requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_game_panda_purchase_coin,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not anything was bought, so callers always get "" at
        // the end.
        onResult?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // onResume fires each time the dialog returns to the foreground, so the loader and the
        // fetch repeat each time.
        val loadingDialog = loadingDialog("加载中...")
        loadingDialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            val it = loader?.getActivity(scene)
            // The request runs on IO; views and the loading dialog are touched only after
            // switching back to Main.
            withContext(Dispatchers.Main) {
                loadingDialog.dismiss()
                // Only code 200 with non-null data counts as success; anything else, including a
                // null response, toasts msg.
                if (it?.code == 200 && it.data != null) {
                    val bean = it.data!!
                    gameAct = bean
                    binding.ivGoods.load(bean.goods_list.animation_path)
                    binding.tvPrice.text = bean.goods_list.price.toString()
                } else {
                    ToastUtils.showToast(it?.msg)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            val data = loader?.getBalances()
            if (data?.code == 200) {
                // Missing values count as 0. For example, diamond 500 and freeze_diamond 120 show
                // 380.
                val total = (data.data?.diamond ?: 0L) - (data.data?.freeze_diamond ?: 0L)
                // Formatting or HTML parsing errors are logged instead of crashing the dialog.
                try {
                    val string = requireContext().resources.getString(
                        R.string.room_charge_diamond_with_color_2,
                        total.toString()
                    )
                    binding.tvBalance.text = Html.fromHtml(string)
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                }
            } else {
                ToastUtils.showToast(data?.msg)
            }
        }
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        binding.etInputNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // "12" gives 12 and an empty field gives 0. Non-numeric or overflowing text such
                // as "99999999999" gives null from toIntOrNull, so the previous count is kept.
                this@GamePandaPurchaseCoinDialog.coinCount =
                    if (s.isNullOrEmpty()) 0 else s.toString().toIntOrNull() ?: this@GamePandaPurchaseCoinDialog.coinCount
                // A count of 0 clears tvTimes; otherwise it shows, e.g., "x12".
                val text =
                    if (this@GamePandaPurchaseCoinDialog.coinCount == 0) "" else "x${this@GamePandaPurchaseCoinDialog.coinCount}"
                binding.tvTimes.text = text
            }

        })
        binding.ivPurchase.setOnClickListener {
            // Tied to the fragment's lifecycle, so the purchase is cancelled if the fragment is
            // destroyed.
            this@GamePandaPurchaseCoinDialog.lifecycleScope.launch {
                PurchaseCoinCoroutine(this@GamePandaPurchaseCoinDialog).execute()
            }
        }
    }

    suspend fun buyGoods(payNum: Int) {
        // gameAct's goods id and payNum go to the loader; the response, this dialog and payNum are
        // then handed to BuyGoodsResultLambda on Main.
        val it = loader?.buyGoods(gameAct!!.goods_list.id, payNum)
        withContext(Dispatchers.Main){
            BuyGoodsResultLambda(it, this@GamePandaPurchaseCoinDialog, payNum, null).invokeSuspend(Unit)
        }
    }

    companion object {
        const val INITIAL_TYPE = 0

        /** The buy in the static form its continuation (BuyGoodsContinuation) re-enters. */
        @JvmStatic
        suspend fun buyGoods(dialog: GamePandaPurchaseCoinDialog, payNum: Int) = dialog.buyGoods(payNum)
    }
}
