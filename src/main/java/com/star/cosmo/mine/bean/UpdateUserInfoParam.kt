package com.star.cosmo.mine.bean

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Body of v1/user/updatePersonalInfo: only the fields given are sent (null fields are left out).
 * The callers build it through the defaults constructor: each set bit of mask (bit 0 the first
 * field) leaves that field at its default, null.
 */
data class UpdateUserInfoParam(
    val avatar: String?,
    val birthday: String?,
    val albums: String?,
    val hometown: String?,
    val job: String?,
    val nickname: String?,
    val private_sign: String?,
    val private_tag: String?,
    val sex: Int?,
    val voice_path: String?,
    val voice_time: Int?,
    val year: Int?,
) {
    constructor(
        avatar: String?, birthday: String?, albums: String?, hometown: String?, job: String?,
        nickname: String?, private_sign: String?, private_tag: String?, sex: Int?,
        voice_path: String?, voice_time: Int?, year: Int?, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        avatar.unless(mask, 0), birthday.unless(mask, 1), albums.unless(mask, 2), hometown.unless(mask, 3),
        job.unless(mask, 4), nickname.unless(mask, 5), private_sign.unless(mask, 6), private_tag.unless(mask, 7),
        sex.unless(mask, 8), voice_path.unless(mask, 9), voice_time.unless(mask, 10), year.unless(mask, 11),
    )
}

private fun <T> T?.unless(mask: Int, bit: Int): T? = if (mask and (1 shl bit) != 0) null else this
