package com.star.cosmo.common.ktx

import com.google.gson.Gson

fun toJson(value: Any?): String = Gson().toJson(value)

/**
 * The month and day of a birthday: its last four digits, month then day, so "0305" and
 * "2000-03-05" both give 5 March.
 */
fun birthday(date: String): Pair<Int, Int> {
    val digits = date.filter { it.isDigit() }.takeLast(4)
    return Pair(digits.substring(0, 2).toInt(), digits.substring(2, 4).toInt())
}
/** The items joined by commas, as the backend takes a list of urls in one field. */
fun concatByComma(items: List<String>): String = items.joinToString(",")
