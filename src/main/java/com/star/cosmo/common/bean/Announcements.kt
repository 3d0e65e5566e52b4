package com.star.cosmo.common.bean

/** The notices of v1/user/announcements. Nothing in the app reads its fields. */
class Announcements
