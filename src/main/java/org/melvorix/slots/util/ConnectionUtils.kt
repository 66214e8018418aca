package org.melvorix.slots.util

import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Whether the device has a network (cellular, Wi-Fi or Ethernet), as the old games main screen
 * asks it before loading games; the check is NetworkStateChecker's on the application context.
 */
object ConnectionUtils {
    fun isConnected(): Boolean = NetworkStateChecker(ApplicationLoader.instance).isConnected()
}
