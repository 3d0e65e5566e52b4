/*
 * Holds the wallet-password state for SecureActivity and SetWalletPasswordActivity. Each activity
 * gets its own instance because each is scoped to its own ViewModelProvider. Both requests send
 * type 1.
 */
package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.repository.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.bean.IsSetPassword
import kotlinx.coroutines.launch
import org.json.JSONObject
import viewmodel.BaseViewModel

/**
 * The secure settings' requests: whether the wallet password is set (type 1 is the wallet), and
 * setting it.
 */
class SettingsViewModel(val api: UserApi) : BaseViewModel() {
    private val requests = BaseRepository()
    val walletInfo = MutableLiveData<BaseResponse<IsSetPassword>>()
    val setPasswordResult = MutableLiveData<BaseResponse<String>>()

    /**
     * Suspends instead of launching, so the caller chooses the scope; SecureActivity starts it on
     * every resume.
     */
    suspend fun loadWalletInfo() {
        walletInfo.postValue(executeRequest { api.checkIsSetPassword(requests.body(JSONObject().put("type", 1))) })
    }

    fun setWalletPassword(password: String) {
        viewModelScope.launch {
            // The password goes as typed; the screen has already checked its six digits.
            setPasswordResult.postValue(executeRequest { api.setUserPassword(requests.body(JSONObject().put("type", 1).put("password", password))) })
        }
    }
}
