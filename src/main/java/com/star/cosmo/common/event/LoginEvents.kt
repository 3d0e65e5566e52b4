package com.star.cosmo.common.event

/** Posted on EventBus once a login is stored. */
class LoginEvent

/** Posted on EventBus once the login state is cleared. */
class LogoutEvent

/** The result of logging into the voice and IM services: code 0 is success. */
data class LoginCallbackEvent(val code: Int, val msg: String?)
