package com.star.cosmo.business.data

/** A wealth level row of the level table (sorted by app.ui.level.LevelComparator). */
data class Level(
    val userLevel: Int = 0,
)

/** A host level row of the level table (sorted by app.ui.level.LiveLevelComparator). */
data class LiveLevelData(
    val liveLevel: Int = 0,
)
