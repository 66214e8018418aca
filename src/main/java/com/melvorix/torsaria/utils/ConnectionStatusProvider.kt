package com.melvorix.torsaria.utils

import android.content.Context
import com.melvorix.utils.AndroidUtilities

/**
 * Wraps the static network check in an instance bound to the given context.
 */
class ConnectionStatusProvider(private val context: Context) {

    fun isConnected(): Boolean {
        return AndroidUtilities.isNetworkAvailable(context)
    }
}
