package com.star.cosmo.common.ktx

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls a suspend endpoint that is declared in Java (a method taking a Continuation last), which
 * Kotlin does not see as suspend: `awaitJava { api.balances(body, it) }`.
 */
suspend fun <T> awaitJava(call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { continuation -> call(continuation) }
