/*
 * Holds the display data for one session and builds it from a response item, turning nulls into
 * empty strings and numeric OS ids into OS types; any unlisted id becomes OS_UNKNOWN_DESKTOP.
 */
package org.melvorix.slots.account.security.elmevik.model

import security.ElmeVikResponse

data class ElmeVikItem(
    val deviceName: String = "",
    val place: String = "",
    val date: Long = 0L,
    val os: ElmeVikOsType = ElmeVikOsType.OS_UNKNOWN_DESKTOP,
    val sessionId: String = ""
) {
    /**
     * Place joins country and city, so "Spain" and "Madrid" give "Spain, Madrid", while a null or
     * empty city leaves just "Spain".
     */
    constructor(item: ElmeVikResponse.ElmeVikResponseItem) : this(
        deviceName = item.os.orEmpty(),
        place = (item.country
            .orEmpty()) + (item.city?.takeIf { it.isNotEmpty() }?.let { ", $it" }.orEmpty()),
        date = item.date,
        os = when (item.osId) {
            1 -> ElmeVikOsType.OS_ANDROID
            3, 5, 7, 9, 11, 17, 21, 23, 25 -> ElmeVikOsType.OS_UNKNOWN_PHONE
            13 -> ElmeVikOsType.OS_IOS
            27, 29 -> ElmeVikOsType.OS_WINDOWS
            31 -> ElmeVikOsType.OS_MAC
            else -> ElmeVikOsType.OS_UNKNOWN_DESKTOP
        },
        sessionId = item.sessionId.orEmpty()
    )

    /**
     * For example, "Android" with place "Spain, Madrid" gives "Android (Spain, Madrid)"; an empty
     * place adds nothing.
     */
    fun getDeviceTitle(): String = deviceName + if (place.isEmpty()) "" else " ($place)"
}
