/*
 * Declares a Retrofit service with two wallet transfer POST calls, each taking an Authorization
 * header value and a PaymentRequest body.
 */
package org.melvorix.slots.feature.casino.casinowallet.data.service

import io.reactivex.Single
import app.payment.PaymentErrorResponse
import app.payment.PaymentRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WalletMoneyApiService {

    /**
     * Each call's Single emits one parsed PaymentErrorResponse, or an error when the request
     * fails.
     */
    @POST("Aggregator/TransferMoneyFromParnter_v2")
    fun getMoney(
        @Header("Authorization") authorization: String,
        @Body request: PaymentRequest
    ): Single<PaymentErrorResponse>

    @POST("Aggregator/TransferMoneyToParnter_v2")
    fun sendMoney(
        @Header("Authorization") authorization: String,
        @Body request: PaymentRequest
    ): Single<PaymentErrorResponse>
}
