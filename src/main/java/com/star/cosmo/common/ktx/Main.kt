package com.star.cosmo.common.ktx

import com.google.gson.Gson

fun toJson(value: Any?): String = Gson().toJson(value)

/** The month and day of a "yyyy-MM-dd" birthday. */
fun birthday(date: String): Pair<Int, Int> {
    val parts = date.substring(0, minOf(date.length, 10)).split("-")
    return Pair(parts[1].toInt(), parts[2].toInt())
}
