package com.star.cosmo.common.event

/** Posted when the user's account status changed (e.g. a wallet password was set). */
class UpdateUserStatusEvent
