package com.star.cosmo.common.ktx

/** True for a text with at least one character. */
fun isNotNullOrNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()
