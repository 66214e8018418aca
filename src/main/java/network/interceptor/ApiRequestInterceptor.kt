/*
 * OkHttp interceptor that sets JSON, user-agent and version headers on every request and may point
 * it at an overriding base address from ItemState. It then sends the request and passes both the
 * sent request and the response to the ResponseLogger before returning the response.
 */
package network.interceptor

import common.model.GameInfo
import common.model.ItemState
import okhttp3.Interceptor
import okhttp3.Response

class ApiRequestInterceptor(
    private val prefsSettingsManager: ItemState,
    private val responseLogger: ResponseLogger,
    private val appSettingsManager: GameInfo
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
            .header("Content-Type", "application/json; charset=utf-8")
            .header("User-Agent", "demo-games-agent")
            .header("Version", appSettingsManager.outcomeCode)
            .method(original.method, original.body)

        // Swap the scheme and host for an overridden base address, if one is set
        original.url.apply {
            // Only the scheme and host text is replaced, so the path and query stay. isVisible is
            // checked before isEnabled, so title wins when both are true, and with neither the URL
            // is left unchanged.
            val baseUrl = "$scheme://$host"
            when {
                prefsSettingsManager.isVisible -> builder.url(toString().replace(baseUrl, prefsSettingsManager.title))
                prefsSettingsManager.isEnabled -> builder.url(toString().replace(baseUrl, prefsSettingsManager.subtitle))
            }
        }

        val result = builder.build()
        val response = chain.proceed(result)
        responseLogger.logResponse(result, response)
        return response
    }
}
