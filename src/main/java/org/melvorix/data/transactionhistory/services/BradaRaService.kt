/*
 * Declares one Retrofit GET for transaction history, with the token sent as the Authorization
 * header; Retrofit leaves a null lastId or lastDate out of the query.
 */
package org.melvorix.data.transactionhistory.services

import io.reactivex.Single
import app.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BradaRaService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path on
     * the base URL.
     */
    @GET("/RestCoreService/v1/mb/GetTransactHistory")
    fun getBradaRa(
        @Header("Authorization") token: String,
        @Query("lng") lng: String,
        @Query("userIdBonus") userId: Long,
        @Query("lastId") lastId: Long?,
        @Query("lastDate") lastDate: Long?,
        @Query("limit") limit: Int,
        @Header("Accept") accept: String
    ): Single<DataResponse<List<Any>>>

}
