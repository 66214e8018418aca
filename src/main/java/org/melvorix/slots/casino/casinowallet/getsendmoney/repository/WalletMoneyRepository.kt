/*
 * Sends wallet get or send requests through a generated API service and turns each raw response
 * into a result or an error. Both calls map the response through one converter, so any exception
 * it throws becomes the Single's error.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.repository

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.data.network.ServiceGenerator
import io.reactivex.Single
import org.melvorix.slots.casino.casinowallet.getsendmoney.model.WalletMoneyRequest
import org.melvorix.slots.casino.casinowallet.getsendmoney.model.WalletMoneyResponse
import org.melvorix.slots.casino.casinowallet.getsendmoney.model.WalletMoneyResult
import org.melvorix.slots.casino.casinowallet.getsendmoney.service.WalletMoneyApiService

class WalletMoneyRepository(serviceGenerator: ServiceGenerator) {
    /**
     * Evaluated on every call, so each request asks the generator for the service afresh.
     */
    private val service: () -> WalletMoneyApiService = {
        serviceGenerator.getService(WalletMoneyApiService::class)
    }

    private fun transformToResult(walletMoneyResponse: WalletMoneyResponse): WalletMoneyResult {
        // Any non-zero errorId fails the call, carrying the server message, or an empty string
        // when the message is null.
        if (walletMoneyResponse.errorId != 0) throw ServerException(walletMoneyResponse.message ?: "")
        // With errorId 0, a null message still fails the call as bad data.
        return WalletMoneyResult(walletMoneyResponse.message ?: throw BadDataResponseException())
    }

    fun getMoney(token: String, walletMoneyRequest: WalletMoneyRequest): Single<WalletMoneyResult> {
        return service().getMoney(token, walletMoneyRequest)
                .map(::transformToResult)
    }

    fun sendMoney(token: String, walletMoneyRequest: WalletMoneyRequest): Single<WalletMoneyResult> {
        return service().sendMoney(token, walletMoneyRequest)
                .map(::transformToResult)
    }
}
