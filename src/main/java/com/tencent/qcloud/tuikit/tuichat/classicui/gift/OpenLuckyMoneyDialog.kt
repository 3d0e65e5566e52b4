/*
 * Shows a centered popup for claiming a red packet sent by nickName. onCreate binds the views,
 * fills in the amount and sender, picks a coin or diamond icon from type, and wires the open
 * button to transferDiamonds. transferDiamonds shows a spinner and asks ChatCommonRepository to
 * receive tradeNo in a coroutine. It then turns the response code into a status string for
 * callback plus a toast, and closes the popup. The repository is only created in onCreate, so a
 * claim relies on onCreate having run first.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import coil.load
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import cn.hainanlexu.cjyy.R
import kotlinx.coroutines.launch
import utils.toast

class OpenLuckyMoneyDialog(
    val context2: Activity,
    val tradeNo: String,
    val nickName: String,
    val amount: String,
    val type: Int, // 2 为爪币，其他为钻石
    var callback:((String) -> Unit)?
) :
    CenterPopupView(context2) {

    private var tvNickName: TextView? = null
    private var tvStarCoin:TextView? = null
    private var ivClose:ImageView? = null
    private var ivOpen:ImageView? = null
    private var ivCoin:ImageView? = null
    /**
     * Stays null until onCreate; while null, receiveDiamonds is not called and the null response
     * falls to the final else branch with an empty status.
     */
    private var chatCommonRepository: ChatCommonRepository? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_lucky_money
    }

    override fun onCreate() {
        super.onCreate()
        chatCommonRepository = ChatCommonRepository(context2)
        ivClose = findViewById<ImageView>(R.id.iv_close)
        tvNickName = findViewById<TextView>(R.id.tv_nickname)
        tvStarCoin = findViewById<TextView>(R.id.tv_star_coin)
        ivOpen = findViewById<ImageView>(R.id.iv_open)
        ivCoin = findViewById<ImageView>(R.id.iv_coin)
        initView()
    }
    private fun initView() {
        tvStarCoin?.text = amount
        tvNickName?.text = nickName
        // Only type 2 gets the coin image; 0, 1 and any other value show the diamond.
        ivCoin?.load(if (type == 2) R.mipmap.common_coin_mb_l else R.mipmap.common_diamond_icon_l)
        ivClose?.setOnClickListener {
            dismiss()
        }
        ivOpen?.setOnClickListener {
            transferDiamonds()
        }
    }

    companion object {
        /** The claim button as the click multiplexers call it. */
        @JvmStatic
        fun onOpenClick(dialog: OpenLuckyMoneyDialog, view: android.view.View?) = dialog.transferDiamonds()
    }

    private fun transferDiamonds() {
        val loading = LoadingPopupView(context2)
            .setTitle(null)
            .setStyle(LoadingPopupView.Style.Spinner)
        // The spinner is constructed directly rather than through a builder, so it is given a
        // default PopupInfo before show().
        loading.popupInfo = PopupInfo()
        loading.show()
        lifecycleScope.launch {
            try {
                // 调用领取钻石接口
                val diamondsResponse = chatCommonRepository?.receiveDiamonds(tradeNo)
                loading.dismiss()
                if (diamondsResponse?.code == 200) {
                    callback?.invoke("received")
                    // A success toast appears only for types 0, 1 and 2; any other type still
                    // reports "received" but shows no toast.
                    when (type){
                        0,1 ->  "成功领取${nickName}赠送的${amount}钻石".toast()
                        2 ->  "成功领取${nickName}赠送的${amount}爪币".toast()
                    }
                } else if(diamondsResponse?.code == 2){
                    callback?.invoke("expired")
                    diamondsResponse?.msg.toast()
                } else if(diamondsResponse?.code == 1){
                    callback?.invoke("received")
                    diamondsResponse?.msg.toast()
                }else{
                    // Any other code, or a null response, passes the server's msg itself (or an
                    // empty string) to callback as the status.
                    callback?.invoke(diamondsResponse?.msg?:"")
                    diamondsResponse?.msg.toast()
                }
                // Reached after every response that did not throw, so the popup closes whatever
                // the code was.
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
