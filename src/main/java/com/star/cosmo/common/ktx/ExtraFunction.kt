package com.star.cosmo.common.ktx

/** A login password: 8 to 16 letters and digits, with at least one of each. */
fun isValidPassword(password: String): Boolean = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}$").matches(password)
/** True for a string with at least one character. */
fun isNotNullOrNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()
