/*
 * OkHttp interceptor that rebuilds each request with fixed content-type, agent and version
 * headers, keeping its method and body. It swaps the scheme and host of the URL for a test server
 * or the current service URL, then logs the request together with its response.
 */
package org.melvorix.slots.di.module

import com.melvorix.onexcore.data.errors.DefaultDomainException
import com.melvorix.torsaria.data.network.ResponseLogger
import okhttp3.Interceptor
import okhttp3.Response
import org.melvorix.slots.common.module.ServiceModule
import org.melvorix.slots.settings.prefs.TestPrefsRepository

class BetTokenizer(
    private val responseLogger: ResponseLogger,
    private val testPrefsRepository: TestPrefsRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This check runs before anything is built, so while the service URL equals this domain no
        // request leaves and callers get a DefaultDomainException instead.
        if (ServiceModule.getServiceUrl() == "https://legacy-domain.example") {
            throw DefaultDomainException()
        }
        val original = chain.request()
        val builder = original.newBuilder()
        builder.header("Content-Type", "application/json; charset=utf-8")
        builder.header("User-Agent", "mobile-agent")
        builder.header("Version", "app-prod-14(263)")
        builder.method(original.method, original.body)

        val url = original.url
        val rawUrl = url.scheme + "://" + url.host

        // Point the request at a test server if one is enabled, otherwise at the current service host
        when {
            testPrefsRepository.isTestServerEnabled ->
                builder.url(url.toString().replace(rawUrl, "https://staging-a.example"))

            testPrefsRepository.isSecondTestServerEnabled ->
                builder.url(url.toString().replace(rawUrl, "https://staging-b.example"))

            // The test flags take priority in the order written; with neither set and the host
            // already matching the service URL, the request keeps its URL.
            rawUrl != ServiceModule.getServiceUrl() ->
                builder.url(url.toString().replace(rawUrl, ServiceModule.getServiceUrl()))
        }

        val request = builder.build()
        val response = chain.proceed(request)
        responseLogger.logResponse(request, response)
        return response
    }
}
