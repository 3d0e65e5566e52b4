package com.star.cosmo.common.ktx

/** True for a string with at least one character. */
fun isNotNullOrNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()
