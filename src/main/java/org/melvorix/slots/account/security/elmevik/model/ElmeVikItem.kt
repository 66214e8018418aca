package org.melvorix.slots.account.security.elmevik.model

import com.melvorix.onexuser.data.models.profile.security.ElmeVikResponse

data class ElmeVikItem(
    val deviceName: String = "",
    val place: String = "",
    val date: Long = 0L,
    val os: ElmeVikOsType = ElmeVikOsType.OS_UNKNOWN_DESKTOP,
    val sessionId: String = ""
) {
    constructor(item: ElmeVikResponse.ElmeVikResponseItem) : this(
        deviceName = item.d().orEmpty(),
        place = (item.b()
            .orEmpty()) + (item.a()?.takeIf { it.isNotEmpty() }?.let { ", $it" }.orEmpty()),
        date = item.c(),
        os = when (item.e()) {
            1 -> ElmeVikOsType.OS_ANDROID
            3, 5, 7, 9, 11, 17, 21, 23, 25 -> ElmeVikOsType.OS_UNKNOWN_PHONE
            13 -> ElmeVikOsType.OS_IOS
            27, 29 -> ElmeVikOsType.OS_WINDOWS
            31 -> ElmeVikOsType.OS_MAC
            else -> ElmeVikOsType.OS_UNKNOWN_DESKTOP
        },
        sessionId = item.f().orEmpty()
    )

    /**
     * For example, deviceName "X" with place "A, B" gives "X (A, B)". An empty place adds no
     * brackets.
     */
    fun getDeviceTitle(): String = deviceName + if (place.isEmpty()) "" else " ($place)"
}
