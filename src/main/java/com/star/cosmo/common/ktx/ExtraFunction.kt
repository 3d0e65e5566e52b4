package com.star.cosmo.common.ktx

/** A login password: 8 to 16 letters and digits, with at least one of each. */
fun isValidPassword(password: String): Boolean = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}$").matches(password)

/** True for a string with at least one character. */
fun isNotNullOrNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()

/** The custom profile field key of a voice-room user, as text (the field is stored as UTF-8 bytes). */
fun getStringFromByte(customInfo: HashMap<String, ByteArray>, key: String): String? = customInfo[key]?.toString(Charsets.UTF_8)

/** True when the user's profile (JSON) asks to enter rooms unseen ("hide_enter_room" 1). */
fun isHideEnterRoom(profile: String?): Boolean =
    !profile.isNullOrEmpty() && runCatching { org.json.JSONObject(profile).optInt("hide_enter_room") == 1 }.getOrDefault(false)

/**
 * A file URL as the app loads it: the storage host that the config's cos entry names (origin) is
 * swapped for its CDN host (target); other URLs, and all of them before the config is loaded, stay.
 */
fun String?.urlToCdn(): String {
    val url = this ?: return ""
    val cos = config.ThirdPartyConfigHolder.thirdPartyConfig?.cos ?: return url
    val origin = if (cos.devFlag == 1) cos.dev.origin else cos.online.origin
    val target = if (cos.devFlag == 1) cos.dev.target else cos.online.target
    return if (origin.isNullOrEmpty() || target.isNullOrEmpty()) url else url.replace(origin, target)
}

/** The icon of the relation kind with that server code (app.ui.RelationType), or 0 for none. */
fun typeRelationConvert(type: Int): Int = (app.ui.RelationType.typeByCode[type] as Int?) ?: 0

/** Shows a relation kind's icon (typeRelationConvert) on the avatar; 0 shows none. */
fun setRelationView(view: com.star.cosmo.common.view.RelationAvatarView, iconRes: Int) {
    view.setRelationIcon(iconRes)
}
