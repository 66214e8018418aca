/*
 * Answers isConnected from the ConnectivityManager. On API 23 and later it uses the active
 * network's transports. Below API 23, or when that check throws, it uses the deprecated
 * NetworkInfo connected flag.
 */
package org.melvorix.ui_common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import app.utils.NetworkConnectionUtil

/**
 * Проверка состояния сети.
 */

class NetworkStateChecker(context: Context) : NetworkConnectionUtil {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @RequiresApi(Build.VERSION_CODES.M)
    private fun hasActiveNetworkTransport(): Boolean {
        // Only cellular, Wi-Fi, VPN or Ethernet transports count. Any other transport, or no
        // capabilities for the active network, gives false.
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let { nc ->
            return nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
        return false
    }

    override fun isConnected(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Any exception thrown here switches to the older check, not only a specific type.
                hasActiveNetworkTransport()
            } catch (ex: Exception) {
                @Suppress("DEPRECATION")
                isActiveNetworkConnected()
            }
        } else {
            @Suppress("DEPRECATION")
            isActiveNetworkConnected()
        }

    /**
     * A null active network info counts as disconnected.
     */
    private fun isActiveNetworkConnected(): Boolean =
        connectivityManager.activeNetworkInfo?.isConnected ?: false
}
