/*
 * Fetches the config in the view model's scope. On success it stores the config in the global
 * holder and in thirdPartyConfig; otherwise it posts a message.
 */
package com.star.cosmo.splash.ui

import androidx.lifecycle.viewModelScope
import config.ThirdPartyConfigHolder
import kotlinx.coroutines.launch

/**
 * The coroutine of SplashViewModel.loadThirdPartyConfig.
 */
fun SplashViewModel.launchConfigLoad() {
    viewModelScope.launch {
        // A thrown request counts as a null response, which falls to the fixed fallback message.
        val response = try {
            repository.getThirdPartyConfig()
        } catch (e: Exception) {
            null
        }
        val config = response?.data
        if (response?.code == 200 && config != null) {
            ThirdPartyConfigHolder.thirdPartyConfig = config
            thirdPartyConfig.value = config
        } else {
            message.value = response?.msg ?: "网络错误"
        }
    }
}
