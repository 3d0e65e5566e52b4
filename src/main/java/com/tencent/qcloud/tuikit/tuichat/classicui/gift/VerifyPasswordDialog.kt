/*
 * A bottom popup asks for a wallet password before sending a fixed amount to the chat peer. When
 * every cell of the separated input is filled, the text goes to
 * ChatCommonRepository.transferDiamonds with the transfer type. The request runs in the popup's
 * lifecycle scope while a spinner popup is shown. A 200 code reports success through the action
 * callback and closes the popup. Any other code shows the server message and a retry dialog.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift
import com.alibaba.android.arouter.launcher.ARouter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.kenny.separatededittext.SeparatedEditText
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import cn.hainanlexu.cjyy.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import app.dialog.CommonDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ScreenUtils
import toast.ToastUtils

/**
 * context must also be a FragmentActivity, since showPwErrorDialog casts it; action receives 200
 * only after a successful transfer.
 */
class VerifyPasswordDialog(
    val context: Activity,
    val chatInfo: ChatInfo,
    val amount: Int,
    val tType: Int,
    val action: ((Int) -> Unit)? = null
) : BottomPopupView(context) {


    /**
     * Assigned in onCreate; until then the safe call in transferDiamonds gives a null response,
     * which takes the failure branch.
     */
    private var mChatCommonRepository: ChatCommonRepository? = null
    private var mPwInputView: SeparatedEditText? = null
    private var mIvClose: ImageView? = null
    private var mTvStarCoin: TextView? = null
    private var commonDialog: CommonDialogFragment? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_verify_pw
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 85% of screen height, e.g. a 2000 px screen gives 1700 px.
        return (ScreenUtils.getScreenHeight() * 0.85F).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        mPwInputView = findViewById(R.id.pw_input_view)
        mIvClose = findViewById(R.id.iv_close)
        mTvStarCoin = findViewById(R.id.tv_star_coin)
        mChatCommonRepository = ChatCommonRepository(context)

        initView()
    }

    override fun onShow() {
        super.onShow()

    }

    override fun onDismiss() {
        super.onDismiss()

    }

    private fun initView() {
        mIvClose?.setOnClickListener {
            dismiss()
        }
        mTvStarCoin?.text = "$amount"
        mPwInputView?.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
            override fun textChanged(sequence: CharSequence?) {

            }

            override fun textCompleted(sequence: CharSequence?) {
                // Runs once per completed entry, so each full password starts its own request and
                // spinner.
                transferDiamonds(sequence.toString(), tType)
            }
        })
    }

    /**
     * 转账
     */
    private fun transferDiamonds(pw: String, type: Int) {
        val loadingPopupView = LoadingPopupView(context)
        val popupInfo = PopupInfo()
        loadingPopupView.setTitle(null)
        loadingPopupView.setStyle(LoadingPopupView.Style.Spinner)
        loadingPopupView.popupInfo = popupInfo
        loadingPopupView.show()
        lifecycleScope.launch {
            try {
                // chatInfo.id.toInt() throws on a non-numeric id; the catch below then hides the
                // spinner and shows the generic failure toast.
                val response = mChatCommonRepository?.transferDiamonds(
                    chatInfo.id.toInt(),
                    amount,
                    pw, type
                )
                if (response?.code == 200) {
                    action?.invoke(200)
                    ToastUtils.show("赠送成功")
                } else {
                    ToastUtils.show(response?.msg)
                    showPwErrorDialog()
                }
                // close the loading popup, then, after a transfer, this dialog; after a wrong
                // password it stays for the retry
                withContext(Dispatchers.Main) {
                    loadingPopupView.dismiss()
                    // The dismiss is posted 100 ms later through the main looper, so it runs after
                    // the spinner's dismiss call.
                    if (response?.code == 200) Handler().postDelayed({ dismiss() }, 100)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loadingPopupView.dismiss()
                ToastUtils.show("赠送失败")
            }
        }
    }

    private fun showPwErrorDialog() {
        commonDialog = CommonDialogFragment.Builder
            .create(
                "密码错误，请重试",
                "重试",
                "忘记密码",
                object : CommonDialogFragment.OnDialogButtonListener {

                    override fun positiveClick() {
                        commonDialog?.dismiss()
                        // Emptying the input lets the next full entry fire textCompleted again.
                        mPwInputView?.setText("")
                        Handler().postDelayed(
                            {
                                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                // Toggles the soft keyboard 500 ms after the retry dialog is
                                // dismissed, so the user can type again.
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                            }, 500
                        )
                    }

                    override fun negativeClick() {
                        // Opens the wallet password screen; the popup and the retry dialog stay as
                        // they are.
                        ARouter.getInstance().build("/module_mine/SetWalletPasswordActivity").navigation(context)
                    }
                }
            )
        // Throws ClassCastException if the activity passed in is not a FragmentActivity.
        val activity = context as FragmentActivity
        commonDialog?.let {
            it.show(
                activity.supportFragmentManager,commonDialog?.tag
            )
        }
    }
}
