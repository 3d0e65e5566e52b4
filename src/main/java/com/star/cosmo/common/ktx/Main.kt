package com.star.cosmo.common.ktx

import com.google.gson.Gson

fun toJson(value: Any?): String = Gson().toJson(value)

/** The month and day of a birthday written as four digits, month then day ("0305" is 5 March). */
fun birthday(monthDay: String): Pair<Int, Int> =
    Pair(monthDay.substring(0, 2).toInt(), monthDay.substring(2, 4).toInt())
