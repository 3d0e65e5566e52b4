package com.star.cosmo.common.ktx

import com.blankj.utilcode.util.SizeUtils
import java.math.RoundingMode
import java.text.DecimalFormat

/** True for a non-empty string of digits only (so it can be parsed as a number). */
fun String?.isAllDigits(): Boolean = !isNullOrEmpty() && all { it in '0'..'9' }

/**
 * A count as the rank rows show it: under 1,000 as it is, else in thousands with at most one
 * decimal and a "k" (12,345 shows "12.3k").
 */
fun format2KNumber(value: Long): String {
    if (value < 1000) return value.toString()
    val format = DecimalFormat("#.#")
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(value / 1000.0) + "k"
}

/**
 * An avatar as a small thumbnail of the object storage's image processing (on its CDN host): a GIF
 * avatar stays a GIF so it still moves, any other one comes as a JPG.
 */
fun String?.avatarGifOrJpgThumbnail(): String {
    val format = if (this?.substringBefore('?')?.endsWith(".gif", ignoreCase = true) == true) "gif" else "jpg"
    return thumbnail(SizeUtils.dp2px(60f), format)
}

/** An image as a thumbnail 20dp wide and high (the title bar's avatars). */
fun String?.imageThumbnail20dp(): String = thumbnail(SizeUtils.dp2px(20f), null)

/** The image at its CDN URL, scaled by the storage to size px square; files that are not web URLs stay. */
private fun String?.thumbnail(size: Int, format: String?): String {
    val url = urlToCdn()
    if (!url.startsWith("http://") && !url.startsWith("https://")) return url
    val rule = "imageMogr2/thumbnail/${size}x$size" + (format?.let { "/format/$it" } ?: "")
    return url + (if ('?' in url) "&" else "?") + rule
}
