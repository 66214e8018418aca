/*
 * Fetches SIP language options; Retrofit leaves the nullable lng and country values and the Accept
 * header out of the request whenever they are null.
 */
package com.garretia.data.info.sip.services

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SipConfigService {

    @GET("RestCoreService/v1/mb/SipLanguages")
    fun getSipLanguages(
        @Query("ref") refId: Int,
        @Query("whence") whence: Int,
        @Query("gr") groupId: Int,
        @Query("lng") lng: String?,
        @Query("fcountry") fCountry: String?,
        @Query("country") countryId: String?,
        @Query("bndl") bundle: String,
        @Header("Accept") acceptHeader: String?
    ): Single<Any>
}
