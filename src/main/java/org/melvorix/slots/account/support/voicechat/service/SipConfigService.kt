package org.melvorix.slots.account.support.voicechat.service

import io.reactivex.Single
import languages.SipLanguage
import retrofit2.http.GET
import retrofit2.http.Query

interface SipConfigService {
    /**
     * Returns the SIP languages for the given ref.
     */
    @GET("RestCoreService/v1/mb/SipLanguages")
    fun getSipLanguages(@Query("ref") ref: Int): Single<List<SipLanguage>>
}
