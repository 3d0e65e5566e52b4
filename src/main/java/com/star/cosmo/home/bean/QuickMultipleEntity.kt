package com.star.cosmo.home.bean

/**
 * One entry of the home lists; itemType says which of its parts is set: the banners, the
 * category tabs, or a room (2).
 */
class QuickMultipleEntity(val itemType: Int) {
    var bannerList: List<BannerBean>? = null
    var tabList: List<RoomCategoryBeanItem> = emptyList()
    var room: PartyListBean.Room? = null
}
