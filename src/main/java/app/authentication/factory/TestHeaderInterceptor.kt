/*
 * Forwards each request, adding an X-Auth-Test header only when headerToken is non-empty.
 */
package app.authentication.factory

import okhttp3.Interceptor
import okhttp3.Response

class TestHeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        val headerToken = ""

        if (headerToken.isNotEmpty()) {
            request.addHeader("X-Auth-Test", headerToken)
        }

        // The rebuilt request is passed on in every case.
        return chain.proceed(request.build())
    }
}
