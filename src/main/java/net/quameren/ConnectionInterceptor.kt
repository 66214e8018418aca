/*
 * Fails a request early with UnknownHostException when the connectivity check reports no network,
 * and otherwise passes the request on unchanged.
 */
package net.quameren

import app.utils.NetworkConnectionUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.net.UnknownHostException

class ConnectionInterceptor(private val connectionUtil: NetworkConnectionUtil) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectionUtil.isConnected())
            throw UnknownHostException()
        return chain.proceed(chain.request())
    }
}
