/*
 * Reports whether the device is connected by building a fresh NetworkStateChecker from the held
 * context on every call.
 */
package com.melvorix.torsaria.utils

import android.content.Context
import org.melvorix.ui_common.utils.NetworkStateChecker

class ConnectionStatusProvider(private val context: Context) {

    fun isConnected(): Boolean {
        return NetworkStateChecker(context).isConnected()
    }
}
