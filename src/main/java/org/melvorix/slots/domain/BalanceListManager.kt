/*
 * Serves casino balances as a settings list and reports an applied setting to the games analytics.
 * getSettingsList fetches balances of type CASINO and maps each to a settings item keyed by the
 * balance id, with its text from BalanceFormatter.
 */
package org.melvorix.slots.domain

import analytics.OneXGamesAnalytics
import app.balance.BalanceFormatter
import app.balance.BalanceManager
import settings.ProfileSetting as BalanceItem
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexuser.domain.managers.ProfileSettingsManager
import io.reactivex.Single

class BalanceListManager(
    private val screenBalanceInteractor: BalanceManager,
    private val torsaRiaAnalytics: OneXGamesAnalytics
) : ProfileSettingsManager {

    override fun getSettingsList(): Single<List<BalanceItem>> {
        return screenBalanceInteractor.getBalances(BalanceType.CASINO).map(::mapBalances)
    }

    /**
     * The setting applied is the game the user opens; it is reported to the games analytics.
     */
    override fun applySetting(param: Int) {
        torsaRiaAnalytics.logGamePlayed(param)
    }

    companion object {

        /**
         * Keeps order and size, one item per balance, so an empty balance list gives an empty
         * settings list.
         */
        private fun mapBalances(balanceList: List<Balance>): List<BalanceItem> {
            return balanceList.map { balance ->
                BalanceItem(balance.id, BalanceFormatter.format(balance))
            }
        }
    }
}
