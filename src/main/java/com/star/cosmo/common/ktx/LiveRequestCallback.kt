package com.star.cosmo.common.ktx

import com.star.cosmo.common.bean.BaseResponse
import toast.ToastUtils

/**
 * What a screen does with the outcome of one request: onSuccessful for a reply with code 200,
 * onRefused for a reply with another code (by default onFailure with the server's reason),
 * onFailure for a failed call (the default shows the reason). owner is the screen it belongs to,
 * if any.
 */
abstract class LiveRequestCallback<T>(val owner: Any? = null) {
    open fun onSuccessful(response: BaseResponse<T>) {}

    open fun onFailure(throwable: Throwable) {
        ToastUtils.show(throwable.message ?: "网络错误")
    }

    /** A reply refused by the server; a caller whose onSuccessful has its own branch for it hands it there. */
    open fun onRefused(response: BaseResponse<T>) = onFailure(RequestException(response.code, response.msg ?: "请求失败"))

    /** Hands a finished request to the right hook. */
    fun deliver(response: BaseResponse<T>?, error: Throwable? = null) {
        when {
            error != null -> onFailure(error)
            response == null -> onFailure(RequestException(-1, "网络错误"))
            response.code == 200 -> onSuccessful(response)
            // -1: the call itself failed (executeRequest)
            response.code != -1 -> onRefused(response)
            else -> onFailure(RequestException(response.code, response.msg ?: "请求失败"))
        }
    }

    /** Hands a reply (or the Throwable of a failed call) from any thread to the hooks, on the main thread. */
    fun postValue(value: Any?) {
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            @Suppress("UNCHECKED_CAST")
            if (value is Throwable) deliver(null, value) else deliver(value as BaseResponse<T>?)
        }
    }
}

/** A reply whose code is not 200. */
class RequestException(val code: Int, message: String) : Exception(message)

/**
 * Runs one request off the main thread. A failure of the call itself comes back as a reply with
 * code -1 and the reason, so callers only check the code.
 */
suspend fun <T> executeRequest(block: suspend () -> BaseResponse<T>?): BaseResponse<T>? =
    try {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { block() }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        BaseResponse(code = -1, msg = e.message ?: "网络错误")
    }
