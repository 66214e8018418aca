/*
 * Declares one Retrofit POST that sends a ParamsRequest body and an Authorization header to an
 * absolute path, and returns an untyped body in a Single.
 */
package org.melvorix.data.cashback.api

import requestparams.ParamsRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single

interface OneMoreCashbackApiService {

    @POST("/MobileSecureX/MobileChoiceCashback")
    fun choiceCashback(
        @Header("Authorization") token: String,
        @Body params: ParamsRequest
    ): Single<Any>
}
