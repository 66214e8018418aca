/*
 * Assembles a wallet money request from the caller's ids, amount and type, plus the country code
 * and user agent read from the settings manager on each call, then passes it with the token to the
 * repository. Both public calls share one builder and return the repository's Single as is, so any
 * failure surfaces there as the Single's error.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.repository

import com.melvorix.onexcore.domain.AppSettingsManager
import io.reactivex.Single
import org.melvorix.slots.casino.casinowallet.getsendmoney.model.WalletMoneyRequest
import org.melvorix.slots.casino.casinowallet.getsendmoney.model.WalletMoneyResult

class WalletMoneyInteractor(private val moneyRepository: WalletMoneyRepository,
                            private val appSettingsManager: AppSettingsManager) {

    private fun buildRequest(id: Long, otherId: Long, amount: String, type: Int): WalletMoneyRequest {
        return WalletMoneyRequest(
                appSettingsManager.getCountryCode(),
                id, amount, type,
                appSettingsManager.getUserAgent(),
                otherId
        )
    }

    fun getMoney(token: String, id: Long, otherId: Long, amount: String, type: Int): Single<WalletMoneyResult> =
            moneyRepository.getMoney(token, buildRequest(id, otherId, amount, type))

    fun sendMoney(token: String, id: Long, otherId: Long, amount: String, type: Int): Single<WalletMoneyResult> =
            moneyRepository.sendMoney(token, buildRequest(id, otherId, amount, type))
}
