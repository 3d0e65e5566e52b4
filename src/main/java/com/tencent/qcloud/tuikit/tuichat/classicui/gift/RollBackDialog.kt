/*
 * Confirm dialog for withdrawing a red packet identified by tNo. The negative button closes it,
 * and the positive button runs rollbackDiamonds. rollbackDiamonds shows a spinner and calls
 * ChatCommonRepository.rollbackDiamonds in the fragment's lifecycleScope. It then toasts the
 * outcome and dismisses. tNo is a plain settable property, so the caller must set it before the
 * user confirms.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import cn.hainanlexu.cjyy.R
import kotlinx.coroutines.launch
import ui.StringFormatter
import utils.toast

class RollBackDialog : DialogFragment() {
    /**
     * Read with !! in rollbackDiamonds; if it is still null, the exception is caught there, the
     * spinner is dismissed and the dialog stays open.
     */
    var tNo: String? = null
    var mChatCommonRepository: ChatCommonRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let { StringFormatter.applyToWindow(0, it) }
        // Built here, so rollbackDiamonds reaches the server only once the view has been created.
        mChatCommonRepository = ChatCommonRepository(requireContext())
        // Inflated without a parent, so layout params on the XML root are not applied.
        val view = inflater.inflate(R.layout.rollback_dialog, null)
        view.findViewById<TextView>(R.id.negativeButton)!!.setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.positiveButton)!!.setOnClickListener {
            rollbackDiamonds()
        }
        return view
    }

    companion object {
        /** The withdraw dialog's buttons as the click multiplexers call them. */
        @JvmStatic
        fun onPositiveClick(dialog: RollBackDialog, view: View?) = dialog.rollbackDiamonds()

        @JvmStatic
        fun onNegativeClick(dialog: RollBackDialog, view: View?) = dialog.dismiss()
    }

    fun rollbackDiamonds() {
        val loading = LoadingPopupView(context)
            .setTitle(null)
            .setStyle(LoadingPopupView.Style.Spinner)
        loading.popupInfo = PopupInfo()
        loading.show()
        lifecycleScope.launch {
            try {
                // 调用撤回钻石接口
                val diamondsResponse = mChatCommonRepository?.rollbackDiamonds(tNo!!)
                loading.dismiss()
                if (diamondsResponse?.code == 200) {
                    "成功撤回红包".toast()
                } else {
                    // Every code other than 200, and a null response, shows the server's msg
                    // instead of the fixed success text.
                    diamondsResponse?.msg.toast()
                }
                dismiss()
            } catch (e: Exception) {
                // On an exception the spinner is closed but the dialog itself is left open.
                loading.dismiss()
                e.printStackTrace()
            }
        }
    }

}
