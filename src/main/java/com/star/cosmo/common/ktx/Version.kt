package com.star.cosmo.common.ktx

/** The app version of v1/common/version. Nothing in the app reads its fields. */
class Version
