package com.star.cosmo.common.bean

/** One user's data in the map of /v1/user/userData. Nothing in the app reads its fields. */
class UserData
