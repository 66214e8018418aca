/*
 * OkHttp interceptor that adds fixed JSON, agent and version headers to each request it
 * intercepts. It can also move the request onto another scheme and host read from
 * PrefsSettingsManager. It then sends the request down the chain and passes the sent request and
 * its response to ResponseLogger.
 */
package com.melvorix.torsaria.data.network

import com.melvorix.onexcore.domain.PrefsSettingsManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GamesTokenizer(
    private val prefsSettingsManager: PrefsSettingsManager,
    private val responseLogger: ResponseLogger
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        val requestBuilder = originalRequest.newBuilder()
        with(requestBuilder) {
            // addHeader appends, so a header of the same name already on the request stays
            // alongside this one.
            addHeader("Content-Type", "application/json; charset=utf-8")
            addHeader("User-Agent", "xbet-games-agent")
            addHeader("Version", 1.toString())
            method(originalRequest.method, originalRequest.body)
        }

        val requestHttpUrl = originalRequest.url
        val baseUrl = "${requestHttpUrl.scheme}://${requestHttpUrl.host}"

        // Swap the request's scheme and host for the base url chosen by the settings
        when {
            prefsSettingsManager.isFirstLaunch() -> {
                val firsLaunchUrl = requestHttpUrl.toString().replace(
                    baseUrl,
                    prefsSettingsManager.getPrefsName()
                )
                requestBuilder.url(firsLaunchUrl)
            }
            prefsSettingsManager.isNotificationsEnabled() -> {
                val workingBaseUrl = requestHttpUrl.toString().replace(
                    baseUrl,
                    prefsSettingsManager.getPrefsKey()
                )
                requestBuilder.url(workingBaseUrl)
            }
        }

        val request = requestBuilder.build()

        val response = chain.proceed(request)

        responseLogger.logResponse(request, response)

        return response
    }

}
