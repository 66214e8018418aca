/*
 * Builds a PaymentRequest from the caller's user, account, amount and operation id, plus two
 * values read from the injected GameInfo, and hands it to MoneyRepository. Both public methods
 * share createRequest, so the only difference between them is whether the repository gets or
 * sends.
 */
package app.data.factory

import app.payment.MoneyResult
import app.payment.PaymentRequest
import common.model.GameInfo
import io.reactivex.Single

class MoneyTransferInteractor(
        private val moneyRepository: MoneyRepository,
        private val appSettingsManager: GameInfo
) {
    private fun createRequest(
        userId: Long,
        accountId: Long,
        sum: String,
        operationId: Int
    ): PaymentRequest {
        // leagueName fills guid and extraInfo fills lng, while accountId fills productId and
        // operationId fills whence.
        return PaymentRequest(
            guid = appSettingsManager.leagueName,
            playerId = userId,
            amount = sum,
            whence = operationId,
            lng = appSettingsManager.extraInfo,
            productId = accountId,
        )
    }

    fun getMoney(
        token: String,
        userId: Long,
        accountId: Long,
        amount: String,
        operationId: Int
    ): Single<MoneyResult> {
        val request = createRequest(userId, accountId, amount, operationId)
        return moneyRepository.getMoney(token, request)
    }

    fun sendMoney(
        token: String,
        userId: Long,
        accountId: Long,
        amount: String,
        operationId: Int
    ): Single<MoneyResult> {
        val request = createRequest(userId, accountId, amount, operationId)
        return moneyRepository.sendMoney(token, request)
    }
}
