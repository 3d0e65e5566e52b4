package com.star.cosmo.search.bean

/**
 * One search result.
 */
data class ResultEntity(
    val id: Int = 0,
    val name: String = "",
)
