package com.tencent.qcloud.tuikit.tuichat.event;

import com.star.cosmo.common.bean.UserCenterData;

/**
 * Posted on the EventBus when the 1:1 chat header has fetched the peer's user center data.
 */
public class UserInfoUpdateEvent {
    public int id;
    public UserCenterData data;
}
