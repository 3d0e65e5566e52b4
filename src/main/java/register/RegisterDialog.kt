/*
 * Shows the sign-up form inside the login screen and wires its two buttons. One asks the server
 * for an SMS code for the typed phone. The other hands phone, password and code to RegisterTask,
 * together with the login screen's view model and the callback the opener set.
 */
package register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.listeners.RegisterTask
import cn.hainanlexu.cjyy.R
import com.cosmo.account.ui.account.LoginActivity
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.launch
import repository.SmsCodeRequest
import toast.ToastUtils

/**
 * The sign-up form of the login screen: phone, its SMS code and a login password. The sign-up runs
 * as RegisterTask in the login screen's view model; its reply goes to callback.
 */
class RegisterDialog : DialogFragment() {
    /**
     * Read at each register click, so it may be set after the dialog is shown; while it is null
     * the register button does nothing.
     */
    @JvmField
    var callback: LiveRequestCallback<LoginUserInfoBean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.login_dialog_register, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the dialog is hosted by any activity other than LoginActivity, whose view
        // model supplies the repository for both requests.
        val viewModel = (requireActivity() as LoginActivity).loginViewModel
        val phone = view.findViewById<EditText>(R.id.et_register_phone)!!
        val code = view.findViewById<EditText>(R.id.et_register_code)!!
        val password = view.findViewById<EditText>(R.id.et_register_password)!!
        view.findViewById<View>(R.id.tv_register_send_code)!!.setOnClickListener {
            lifecycleScope.launch {
                val response = executeRequest { SmsCodeRequest(phone.text.toString(), viewModel.repository, null)() }
                // Code 200 counts as sent; any other reply shows its own message, and a missing
                // reply shows the fixed fallback text.
                ToastUtils.show(if (response?.code == 200) getString(R.string.register_code_sent) else response?.msg ?: "网络错误")
            }
        }
        view.findViewById<View>(R.id.btn_register)!!.setOnClickListener {
            val registerCallback = callback ?: return@setOnClickListener
            lifecycleScope.launch {
                RegisterTask(viewModel, phone.text.toString(), password.text.toString(), code.text.toString(), registerCallback).run()
            }
        }
    }
}
