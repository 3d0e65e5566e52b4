package com.star.cosmo.common.bean

/**
 * Every server reply: code 200 means success, msg says why not, data is the payload.
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
)
