/*
 * Declares one Retrofit GET to Account/v1/Mb/GetUserBalance. It sends the Authorization header and
 * four query parameters, and parses the reply as AccountListRequest.
 */
package com.melvorix.onexuser.data.balance.api

import balance2.AccountListRequest
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BalanceNetworkApi {
    @GET("Account/v1/Mb/GetUserBalance")
    fun getBalance(
        @Header("Authorization") auth: String,
        @Query("Language") lang: String,
        @Query("Partner") partner: Int,
        @Query("Group") group: Int,
        @Query("Whence") whence: Int,
    ): Single<AccountListRequest>
}
