/*
 * Shows a bottom popup for sending an amount to the chat peer; tType picks coins (0 or 2) or
 * diamonds (any other value). onCreate registers with EventBus, creates the repository and starts
 * three coroutine requests: password status, the peer's profile and the wallet balance. It then
 * binds the views and the click handlers. The send button checks the input, then reads
 * mIsSetPassword, which the password-status request fills in later. From that it opens either a
 * set-password prompt or the password-verification popup. The EventBus registration made in
 * onCreate is removed in onDismiss.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.common.event.UpdateUserStatusEvent
import cn.hainanlexu.cjyy.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.IsSetPassword
import app.dialog.CommonDialogFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import utils.DensityUtils

@Keep
class LuckyMoneyDialog(val activity: Activity, val chatInfo: ChatInfo,var tType:Int) : BottomPopupView(activity) {


    private var mErrorTv: TextView? = null
    private var mTvBalanceType: TextView? = null
    private var mInputEt: EditText? = null
    private var mStarCoin: TextView? = null
    private var mIsSetPassword: IsSetPassword? = null
    private var mAvatarIv: ImageView? = null
    private var mNickName: TextView? = null
    private var mID: TextView? = null
    private var mChatCommonRepository: ChatCommonRepository? = null
    private var commonDialog: CommonDialogFragment? = null
    private var mSendBtn: TextView? = null

    private var mIvClose: ImageView? = null

    private var mTvType: TextView? = null

    /**
     * Fills the peer header; the ID is shown with an "ID:" prefix.
     */
    private fun setUserInfo(avatar: String?, nickname: String?, userNumber: String?) {
        mAvatarIv?.let { avatarIv ->
            avatarIv.load(avatar)
        }

        mNickName?.text = nickname
        mID?.text = "ID:$userNumber"
    }

    private fun showVerifyPwDialog() {
        // The amount is read from the input when the popup opens; the click handler has already
        // checked that it is non-empty and above zero. When the callback receives 200, this popup
        // is dismissed too.
        val dialog: BasePopupView =  VerifyPasswordDialog(activity, chatInfo, mInputEt?.getText().toString().toInt(), tType) {
            if (it == 200) {
                dismiss()
            }
        }

        // The configuration object is assigned to the popup before show() is called.
        val popupInfo = PopupInfo()
        popupInfo.s = false
        popupInfo.i = false
        popupInfo.d = true
        popupInfo.p = true
        popupInfo.h = DensityUtils.dp2px(activity, 15f)

         dialog.popupInfo = popupInfo;
        dialog.show()
    }

    private fun balance() {
        lifecycleScope.launch {
            try {
                val response = mChatCommonRepository?.balances()
                if (response?.code == 200) {
                    val data = response.data
                    // Missing fields count as 0. The shown figure is the total minus the frozen
                    // part, e.g. xcoin 500 with freezeXcoin 120 displays 380.
                    val freezeXcoin: Long = data?.freezeXcoin ?: 0
                    val xcoin: Long =  data?.xcoin ?: 0
                    //钻石
                    val freezeDiamond: Long =  data?.freeze_diamond ?: 0
                    val diamond: Long = data?.diamond ?: 0

                    // This branch must agree with the label set in onCreate, where types 0 and 2
                    // also mean coins.
                    if(this@LuckyMoneyDialog.tType == 0
                        || this@LuckyMoneyDialog.tType == 2){
                        //可赠送爪币
                        mTvBalanceType?.text = "当前可赠送爪币"
                        mStarCoin?.text = (xcoin - freezeXcoin).toString()
                    } else {
                        //可赠送钻石
                        mTvBalanceType?.text = "当前可赠送钻石"
                        mStarCoin?.text = (diamond - freezeDiamond).toString()
                    }
                } else {
                    ToastUtils.show(response?.msg)
                }
            } catch (e: Exception) {
                // On an exception the balance text keeps whatever the layout or an earlier update
                // put there.
                e.printStackTrace()
            }
        }
    }

        private fun checkIsSetPassword() {
        lifecycleScope.launch {
            try {
                val response = mChatCommonRepository?.checkIsSetPassword(1)

                if (response?.code == 200) {
                    // Until this succeeds, mIsSetPassword stays null and the send button only
                    // shows a retry toast.
                    mIsSetPassword = response.data
                } else {
                    ToastUtils.show(response?.msg)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun otherUserInfo(userId: String) {
        lifecycleScope.launch {
            // If data is null, the header stays unchanged.
            val response = mChatCommonRepository?.otherUserInfo(userId)

            if (response?.code == 200) {
                val userInfo = response.data
                if (userInfo != null) {
                    setUserInfo(userInfo.avatar, userInfo.nickname, userInfo.userNumber)
                }
            } else {
                ToastUtils.show(response?.msg)

            }
        }
    }

    private fun showDidNotSetPwDialog() {
        // The dialog is kept in a field so that both button listeners can dismiss it.
        commonDialog = CommonDialogFragment.Builder.create(
            "还未设置密码",
            "去设置",
            "取消",
            object : CommonDialogFragment.OnDialogButtonListener {
                override fun positiveClick() {
                    // Opens the wallet-password screen; the status is fetched again when an
                    // UpdateUserStatusEvent is received.
                    ARouter.getInstance()
                        .build("/module_mine/SetWalletPasswordActivity")
                        .navigation(activity)
                    commonDialog?.dismiss()
                }

                override fun negativeClick() {
                    commonDialog?.dismiss()
                }
            })
        // The activity must be a FragmentActivity, or this cast throws.
        commonDialog?.show(
            (activity as FragmentActivity).supportFragmentManager,
            commonDialog?.getTag()
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_send_lucky_money_layout
    }

    override fun getMaxHeight(): Int {
        // The popup is capped at 85% of screen height, e.g. 2000 px gives 1700 px.
        return (DensityUtils.getScreenHeight(context) * .85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // This registration pairs with the unregister call in onDismiss, so each show/dismiss
        // cycle registers once.
        EventBus.getDefault().register(this)
        mChatCommonRepository = ChatCommonRepository(activity)
        checkIsSetPassword()
        otherUserInfo(chatInfo.getId())
        balance()
        mSendBtn = findViewById(R.id.tv_send)
        mAvatarIv = findViewById(R.id.iv_avatar)
        mNickName = findViewById(R.id.tv_nickname)
        mID = findViewById(R.id.tv_id)
        mInputEt = findViewById(R.id.et_star_coin)
        mStarCoin = findViewById(R.id.tv_star_coin)
        mTvType = findViewById(R.id.tv_type)
        mTvBalanceType = findViewById(R.id.tv_balance_type)
        mErrorTv = findViewById(R.id.tv_error)
        mIvClose = findViewById(R.id.iv_close)

        // Types 0 and 2 send coins (the balance shown above is the coins'); 1 sends diamonds.
        mTvType?.text = if (tType == 0 || tType == 2) "赠送币" else "赠送钻石"

        mSendBtn?.setOnClickListener {
            // Empty input is checked first, then a non-positive value, so entering "0" shows the
            // second message.
            if (mInputEt?.getText().toString().length == 0) {
                mErrorTv?.visibility = View.VISIBLE
                mErrorTv?.text = "请输入金额"
                return@setOnClickListener
            }

            if (mInputEt?.getText().toString().toInt() <= 0) {
                mErrorTv?.visibility = View.VISIBLE
                mErrorTv?.text = "必须大于0"
                return@setOnClickListener
            }

            // Any earlier error is hidden once the input passes both checks.
            mErrorTv?.visibility = View.GONE

            //是否设置了密码
            if (null == mIsSetPassword) {
                ToastUtils.show("请稍后重试")
                return@setOnClickListener
            }
            if (!mIsSetPassword!!.is_set) {
                showDidNotSetPwDialog()
            } else {
                showVerifyPwDialog()
            }
        }

        mIvClose?.setOnClickListener { view: View? ->
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun onShow() {
        super.onShow()
    }

    //更新了用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserStatusEvent(event: UpdateUserStatusEvent) {
        // Fetches the password status again, so a password set on another screen takes effect
        // without reopening this popup.
        checkIsSetPassword()
    }

}
