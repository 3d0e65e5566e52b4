package model

import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.RoomCategoryBeanItem

/**
 * The head of the party home: its banners and room categories.
 */
data class HomeHeader(
    val banners: List<BannerBean>,
    val categories: List<RoomCategoryBeanItem>,
)
