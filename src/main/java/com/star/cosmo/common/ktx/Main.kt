package com.star.cosmo.common.ktx

import com.google.gson.Gson

fun toJson(value: Any?): String = Gson().toJson(value)
