/*
 * Rewrites the base of each outgoing request, adds fixed JSON, User-Agent and Version headers, and
 * logs the response through SysLogReporter. The target base is chosen in priority order: first
 * test server, then second test server, then ApiConfig.baseUrl when the request's own base differs
 * from it; otherwise the URL is kept. Every request is refused with DefaultDomainException while
 * the configured base URL is still the fallback value.
 */
package app.authentication.factory

import app.prefs.TestPrefsRepository
import com.melvorix.onexcore.data.errors.DefaultDomainException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.feature.analytics.domain.SysLogReporter

class HostRewriteInterceptor(
    private val responseLogger: SysLogReporter,
    private val testPrefsRepository: TestPrefsRepository
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (ApiConfig.baseUrl == "https://fallback-domain.example") throw DefaultDomainException()
        val baseRequest: Request = chain.request()

        val requestBuilder: Request.Builder = baseRequest.newBuilder()
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader("User-Agent", "demo-client")
            .addHeader("Version", "SampleApp-prod-19(1178)")
            .method(baseRequest.method, baseRequest.body)

        val url = baseRequest.url
        // Holds the scheme, host and any port other than the scheme's default, as a base URL is
        // written, so the path and query stay in place after the swap.
        val baseUrl = url.scheme + "://" + url.host + (if (url.port != HttpUrl.defaultPort(url.scheme)) ":" + url.port else "")
        val newUrl: String

        when {
            testPrefsRepository.isTestServer() -> {
                newUrl = "https://staging-alpha.example"
                // String replace swaps the whole old base, port included, so a request on port
                // 8443 loses that port and keeps only its path and query.
                val newUrlRequest = baseRequest.url.toString().replace(baseUrl, newUrl)
                requestBuilder.url(newUrlRequest)
            }

            testPrefsRepository.isSecondTestServer() -> {
                newUrl = "https://staging-beta.example"
                val newUrlRequest = baseRequest.url.toString().replace(baseUrl, newUrl)
                requestBuilder.url(newUrlRequest)
            }

            // Only reached when neither test flag is set; if the base already matches, the URL is
            // left as it was.
            baseUrl != ApiConfig.baseUrl -> {
                newUrl = ApiConfig.baseUrl
                val newUrlRequest = baseRequest.url.toString().replace(baseUrl, newUrl)
                requestBuilder.url(newUrlRequest)
            }
        }

        val newRequest = requestBuilder.build()
        // Logging runs only after proceed returns, so a call that throws is not logged.
        return chain
            .proceed(newRequest)
            .also { responseLogger.logResponse(newRequest, it) }
    }
}
