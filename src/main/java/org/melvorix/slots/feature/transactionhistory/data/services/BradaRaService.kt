/*
 * Retrofit interface with one POST call: it sends a ServerInfoRequest with the Authorization
 * header set to token and emits a single GameHistoryRequest.
 */
package org.melvorix.slots.feature.transactionhistory.data.services

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import serverinfo.ServerInfoRequest
import app.history3.GameHistoryRequest

interface BradaRaService {
    @POST("/MobileSecureX/MobileUserBetTransactHistory")
    fun getBradaRa(
        @Header("Authorization") token: String,
        @Body body: ServerInfoRequest
    ): Single<GameHistoryRequest>
}
