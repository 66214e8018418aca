/*
 * Retrofit endpoint that fetches the SIP language list for a given ref as an RxJava Single.
 */
package org.melvorix.slots.account.support.voicechat.service

import io.reactivex.Single
import org.melvorix.client1.sip.data.SipLanguageResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SipConfigService {
    @GET("RestCoreService/v1/mb/SipLanguages")
    fun getSipLanguages(@Query("ref") ref: Int): Single<List<SipLanguageResponse>>
}
