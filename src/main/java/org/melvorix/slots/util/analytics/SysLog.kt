package org.melvorix.slots.util.analytics

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.feature.analytics.domain.SysLogReporter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Text log of the app for the log server: stack traces and messages go to "/log/Android" on the
 * host that ApiConfig.baseUrl names at the time of the call, each line prefixed with the domain
 * last given to setDomain. A registration is reported through SysLogReporter. Instances are
 * cheap: the domain and the service are shared by all of them. Sending runs in the background
 * and a failed send is dropped.
 */
class SysLog {

    fun logTrace(trace: String) {
        send("trace", trace)
    }

    fun logMessage(message: String) {
        send("message", message)
    }

    /**
     * After a registration: the new player and the promo code entered.
     */
    fun logEvent(userId: Long, promoCode: String?) {
        reporter.logInstallFromLoader(userId, promoCode)
    }

    /**
     * Forgets the domain, so following lines go out without one until setDomain.
     */
    fun clear() {
        domain = ""
    }

    fun setDomain(domain: String) {
        Companion.domain = domain
    }

    /**
     * Reports the state of the domain lookup: 0 when the domain set by setDomain was reached.
     */
    fun log(status: Int) {
        send("domain", "status=$status")
    }

    private fun send(kind: String, text: String) {
        val line = (if (domain.isEmpty()) "" else "[$domain] ") + "$kind: $text"
        Single.defer { service().logToServer(line.toRequestBody(TEXT), AUTHORIZATION) }
            .subscribeOn(Schedulers.io())
            .subscribe({ body: ResponseBody -> body.close() }, { })
    }

    companion object {
        @Volatile
        private var domain: String = ""

        private val reporter by lazy { SysLogReporter() }

        private var service: Pair<String, SysLogApiService>? = null

        // The log server's key is not in the sources; the header goes out empty.
        private const val AUTHORIZATION = ""

        private val TEXT = "text/plain; charset=utf-8".toMediaType()

        @Synchronized
        private fun service(): SysLogApiService {
            val baseUrl = ApiConfig.baseUrl
            service?.let { (url, api) -> if (url == baseUrl) return api }
            val api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SysLogApiService::class.java)
            service = baseUrl to api
            return api
        }
    }
}
