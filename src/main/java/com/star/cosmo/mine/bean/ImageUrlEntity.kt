package com.star.cosmo.mine.bean

import android.net.Uri

/**
 * One picture of the profile editor's album grid: its pick-order index, the picked file (null for
 * a picture already saved in the profile) and the access url its upload answered ("" until then).
 * The grid's trailing add cell is an entity with neither file nor url.
 */
data class ImageUrlEntity(val index: Int, val path: Uri?, var url: String) {
    val isAddCell: Boolean
        get() = path == null && url.isEmpty()
}
