package com.star.cosmo.common.ktx

import com.google.gson.Gson

/** The value as JSON text. */
fun Any?.toJson(): String = Gson().toJson(this)
