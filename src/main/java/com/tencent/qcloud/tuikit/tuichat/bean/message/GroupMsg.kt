package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * A message of an IM group (the world channel), as posted on the EventBus to the pages that show
 * it.
 */
class GroupMsg(val msg: V2TIMMessage)
