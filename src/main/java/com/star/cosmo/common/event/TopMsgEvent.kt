package com.star.cosmo.common.event

/**
 * A new top message, as the JSON of its TopMsgBean.
 */
class TopMsgEvent(val s: String)
