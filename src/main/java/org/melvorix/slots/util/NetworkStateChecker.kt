/*
 * Reports whether the device has a network by asking ConnectivityManager, using the capabilities
 * API on Android M and later and the older network-info API below it.
 */
package org.melvorix.slots.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.utils.NetworkConnectionUtil

class NetworkStateChecker(context: Context) : NetworkConnectionUtil {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun isConnected(): Boolean {
        var result = false
        // From M on, only cellular, Wi-Fi or Ethernet transport on the active network counts as
        // connected; any other transport, or no active network, gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let {
                result = when {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        } else {
            connectivityManager.activeNetworkInfo?.let {
                result = it.isConnected
            }
        }
        return result
    }
}
