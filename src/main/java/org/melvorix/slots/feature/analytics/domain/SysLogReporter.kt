package org.melvorix.slots.feature.analytics.domain

import io.reactivex.Single
import network.interceptor.ResponseLogger
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.ReferralLoader
import org.melvorix.slots.util.analytics.BodyReq
import org.melvorix.slots.util.analytics.SysLogApiService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sends to the log endpoints of the host that ApiConfig.baseUrl names at the time of the call:
 * the install of a registered player to "/u/", and each failed API response to "/log/Android".
 * It has its own client, so its requests do not pass the API interceptors that report to it.
 * Sending runs in the background and a failed send is dropped.
 */
class SysLogReporter : ResponseLogger {

    private var service: Pair<String, SysLogApiService>? = null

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

    /**
     * After a registration: the player, the referral of this build and the promo code entered.
     */
    fun logInstallFromLoader(userId: Long, promoCode: String?) {
        val appSettings = ApplicationLoader.instance.appSettingsManager
        val referral = ReferralLoader.getReferral()
        val body = BodyReq(
            tag = referral.tag.orEmpty(),
            reff = appSettings.sportId.toLong(),
            os = OS_ANDROID,
            eventType = appSettings.eventType,
            playerId = userId,
            devNumber = appSettings.leagueName,
            pb = referral.pb.orEmpty(),
            promoCode = promoCode
        )
        send { it.referralLogging(body, AUTHORIZATION) }
    }

    /**
     * Only a response that is not successful is sent, as "METHOD url code".
     */
    override fun logResponse(request: Request, response: Response) {
        if (response.isSuccessful) return
        val line = "${request.method} ${request.url} ${response.code}"
        send { it.logToServer(line.toRequestBody(TEXT), AUTHORIZATION) }
    }

    private fun send(call: (SysLogApiService) -> Single<ResponseBody>) {
        Single.defer { call(service()) }
            .subscribeOn(Schedulers.io())
            .subscribe({ it.close() }, { })
    }

    companion object {
        private const val OS_ANDROID = 2

        // The log server's key is not in the sources; the header goes out empty.
        private const val AUTHORIZATION = ""

        private val TEXT = "text/plain; charset=utf-8".toMediaType()
    }
}
