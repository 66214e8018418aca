package net.quameren

import app.settings2.FlagStore
import okhttp3.Interceptor
import okhttp3.Response

class ProphylaxisInterceptor(
        private val prophylaxisStatus: FlagStore,
        private val domains: List<String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // While the flag is set, a request whose path contains none of the listed paths gets a
        // local 2288 response with no network call.
        return if (prophylaxisStatus.isVisible() && domains.none {
                    chain.request().url.encodedPath.contains(it)
                }) chain.request().buildResponse(ServiceUnavailable)
        else chain.proceed(chain.request())
    }

    companion object {
        private const val ServiceUnavailable = 2288
    }

}
