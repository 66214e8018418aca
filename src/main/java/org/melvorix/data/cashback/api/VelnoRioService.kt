/*
 * Declares four Retrofit GET calls to the loyalty service. Each one sends the token as
 * Authorization and the language as lng, and returns an untyped body in a Single.
 */
package org.melvorix.data.cashback.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface VelnoRioService {

    /**
     * cashbackid is an Int placed in the path, so this call and the next two serve any cashback id
     * with one declaration each.
     */
    @GET("loyaltyservice/{cashbackid}/GetLevelInfo_auth_v2")
    fun getLevelInfoCashback(
        @Header("Authorization") token: String,
        @Path(value = "cashbackid") cashbackid: Int,
        @Query("lng") lang: String
    ): Single<Any>

    @GET("loyaltyservice/{cashbackid}/GetSummCashBack_auth_v2")
    fun getSummCashback(
        @Header("Authorization") token: String,
        @Path(value = "cashbackid") cashbackid: Int,
        @Query("lng") lang: String
    ): Single<Any>

    @GET("loyaltyservice/{cashbackid}/PaymentCashBack_auth_v2")
    fun paymentCashback(
        @Header("Authorization") token: String,
        @Path(value = "cashbackid") cashbackid: Int,
        @Query("lng") lang: String
    ): Single<Any>

    /**
     * This call takes no cashbackid, so its path is not tied to any single cashback.
     */
    @GET("loyaltyservice/GetCashbackUserInfo_auth")
    fun getCashBackUserInfoAuth(
        @Header("Authorization") token: String,
        @Query("lng") lang: String
    ): Single<Any>
}
