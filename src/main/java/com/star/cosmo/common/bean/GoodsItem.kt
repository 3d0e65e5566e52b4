package com.star.cosmo.common.bean

/**
 * One goods entry of the backpack (v1/goods/backpack); its fields come with the screens that read them.
 */
class GoodsItem
