package com.star.cosmo.home.bean

/**
 * One entry of the home lists; itemType says which of its parts is set: the banners, the
 * category tabs, or a room (2); on the recommend page also the quick entry (1: footmarks and the
 * user's own room, myRoomId while it isAlive) and the message bar (3). withTitle puts a title
 * over the entry.
 */
class QuickMultipleEntity(val itemType: Int) {
    var bannerList: List<BannerBean>? = null
    var tabList: List<RoomCategoryBeanItem> = emptyList()
    var room: PartyListBean.Room? = null
    var withTitle = false
    var footmarkList: List<FootMarkBean> = emptyList()
    var myRoomId = 0
    var isAlive = false
}
