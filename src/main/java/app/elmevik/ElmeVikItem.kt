/*
 * Holds one session of the authorization history in display form, built either directly or from a
 * response item.
 */
package app.elmevik

import security.ElmeVikResponse

data class ElmeVikItem(
    private val deviceName: String = "",
    private val place: String = "",
    val date: Long = 0,
    val os: DeviceOsType = DeviceOsType.OS_UNKNOWN_DESKTOP,
    val sessionId: String = "",
    private val current: Boolean = false,
) {

    /**
     * Example: deviceName "Android" and place "Norway, Oslo" give "Android (Norway, Oslo)"; an
     * empty place leaves just the device name.
     */
    val deviceTitle : String get() = "$deviceName${if (place.isEmpty()) "" else " ($place)"}"

    val isCurrent get() = current

    /**
     * The place is the country, with the city joined after a comma only when the city is
     * non-empty.
     */
    constructor(item: ElmeVikResponse.ElmeVikResponseItem): this(
        deviceName = item.os.orEmpty(),
        place = item.country.orEmpty() + if (item.city.isNullOrEmpty()) "" else  (", ${item.city.orEmpty()}"),
        date = item.date,
        os = when(item.osId) {
            1 -> DeviceOsType.OS_ANDROID
            13 -> DeviceOsType.OS_IOS
            27, 29 -> DeviceOsType.OS_WINDOWS
            31 -> DeviceOsType.OS_MAC
            3, 5, 7, 9, 11, 17, 21, 23, 25 -> DeviceOsType.OS_UNKNOWN_PHONE
            else -> DeviceOsType.OS_UNKNOWN_DESKTOP
        },
        sessionId = item.sessionId.orEmpty(),
        current = item.current ?: false
    )
}
