package com.star.cosmo.common.bean

/** The level table of /v1/user/LevelConfig. Nothing in the app reads its fields. */
class LevelConfig
