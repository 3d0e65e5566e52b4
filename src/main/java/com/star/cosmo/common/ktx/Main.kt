package com.star.cosmo.common.ktx

import com.google.gson.Gson

fun toJson(value: Any?): String = Gson().toJson(value)

/** The items joined by commas, as the backend takes a list of urls in one field. */
fun concatByComma(items: List<String>): String = items.joinToString(",")
