package com.star.cosmo.common.ktx

import com.star.cosmo.common.bean.ThirdPartyConfig

/**
 * This build talks to the online services, so the dev entries of the config are not used.
 */
fun isDebugEnv(): Boolean = false

/**
 * Same as isDebugEnv: whether the dev entries of the config are in use.
 */
fun isDebug(): Boolean = isDebugEnv()

/**
 * Used while the server's config has not been loaded yet.
 */
fun getDefaultThirdPartyConfig(): ThirdPartyConfig = ThirdPartyConfig()
