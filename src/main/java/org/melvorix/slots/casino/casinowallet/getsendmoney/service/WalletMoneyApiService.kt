/*
 * Declares the Retrofit endpoints for the wallet transfers. sendMoney posts to the
 * TransferMoneyToParnter_v2 path and getMoney to TransferMoneyFromParnter_v2. Both send the same
 * request body with an Authorization header and emit a single reply as an RxJava Single.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.service

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import org.melvorix.slots.casino.casinowallet.getsendmoney.model.WalletMoneyResponse as TransferReply
import org.melvorix.slots.casino.casinowallet.getsendmoney.model.WalletMoneyRequest as TransferRequest

interface WalletMoneyApiService {
    @POST("Aggregator/TransferMoneyToParnter_v2")
    fun sendMoney(
        @Header("Authorization") authorization: String,
        @Body operation: TransferRequest
    ): Single<TransferReply>

    @POST("Aggregator/TransferMoneyFromParnter_v2")
    fun getMoney(
        @Header("Authorization") authorization: String,
        @Body operation: TransferRequest
    ): Single<TransferReply>
}
