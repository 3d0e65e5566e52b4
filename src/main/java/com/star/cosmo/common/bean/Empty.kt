package com.star.cosmo.common.bean

/**
 * The payload of replies that carry no data.
 */
class Empty
