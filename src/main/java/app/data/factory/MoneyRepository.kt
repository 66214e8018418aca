/*
 * Wraps the wallet money API so that both the get and the send call come back as a MoneyResult.
 * Each call asks the ServiceGenerator for the service, then maps the error response. A nonzero
 * errorId becomes a ServerException, and a zero errorId with a null message becomes a
 * BadDataResponseException.
 */
package app.data.factory

import app.network2.ServiceGenerator
import app.payment.MoneyResult
import app.payment.PaymentErrorResponse
import app.payment.PaymentRequest
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.model.ServerException
import io.reactivex.Single
import org.melvorix.slots.feature.casino.casinowallet.data.service.WalletMoneyApiService

class MoneyRepository(serviceGenerator: ServiceGenerator) {

    /**
     * The lookup is a function, not a stored service, so every getMoney or sendMoney asks the
     * generator again.
     */
    private val service: () -> WalletMoneyApiService = {
        serviceGenerator.getService(WalletMoneyApiService::class)
    }

    private fun transformToResult(response: PaymentErrorResponse): MoneyResult {
        // Any nonzero errorId, for example 3, fails the Single with a ServerException whose text
        // is the message, or empty if that is null.
        if (response.errorId != 0) {
            throw ServerException(response.message.orEmpty())
        } else {
            return MoneyResult(response.message ?: throw BadDataResponseException())
        }
    }

    fun getMoney(token: String, request: PaymentRequest): Single<MoneyResult> {
        return service().getMoney(token, request).map(::transformToResult)
    }

    fun sendMoney(token: String, request: PaymentRequest): Single<MoneyResult> {
        return service().sendMoney(token, request).map(::transformToResult)
    }
}
