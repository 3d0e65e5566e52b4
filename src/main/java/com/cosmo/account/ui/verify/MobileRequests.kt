package com.cosmo.account.ui.verify

import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mobile.MobileResult
import kotlinx.coroutines.launch

/** Sends a code to the logged-in account's own phone; the reply goes to the callback. */
fun SmsViewModel.sendCodeToUser(callback: LiveRequestCallback<String>) {
    viewModelScope.launch {
        callback.deliver(executeRequest { repository.api.sendCodeToUser(repository.body(emptyMap<String, Any?>())) })
    }
}

/** Sends a code to the phone; the reply goes to the callback. */
fun SmsViewModel.sendSmsCode(phone: String, callback: LiveRequestCallback<String>) {
    viewModelScope.launch {
        callback.deliver(executeRequest { repository.api.sendSmsCode(repository.body(mapOf("mobile" to phone))) })
    }
}

/** Checks the code sent to the account's own phone; the reply goes to the callback. */
fun SmsViewModel.verifyMobileCode(code: String, callback: LiveRequestCallback<MobileResult>) {
    viewModelScope.launch {
        callback.deliver(executeRequest { repository.api.verifyMobileCode(repository.body(mapOf("code" to code))) })
    }
}
