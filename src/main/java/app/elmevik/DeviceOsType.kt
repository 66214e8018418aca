/*
 * Classifies a session's operating system and maps each kind to a drawable icon, with separate
 * fallbacks for unknown phones and unknown desktop devices.
 */
package app.elmevik

import org.melvorix.games.R

enum class DeviceOsType {
    OS_UNKNOWN_PHONE,
    OS_UNKNOWN_DESKTOP,
    OS_WINDOWS,
    OS_MAC,
    OS_ANDROID,
    OS_IOS;

    fun getIconRes(): Int {
        return when (this) {
            OS_UNKNOWN_PHONE -> R.drawable.ic_os_unknown_phone
            OS_UNKNOWN_DESKTOP -> R.drawable.ic_os_unknown_device
            OS_WINDOWS -> R.drawable.ic_os_windows
            OS_MAC -> R.drawable.ic_os_mac_os
            OS_ANDROID -> R.drawable.ic_os_android
            OS_IOS -> R.drawable.ic_os_apple
        }
    }
}
