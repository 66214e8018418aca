package balance

import app.bonus3.BonusType
import balance2.AccountInfo
import balance2.InternalBalance
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi
import common.model.GameInfo
import io.reactivex.Single

/**
 * Loads the user's accounts from the server; language, partner, group and whence come from the
 * settings on each call.
 */
class BalanceRemoteDataSource(
    private val balanceNetworkApi: BalanceNetworkApi,
    private val appSettingsManager: GameInfo
) {
    fun getBalances(token: String): Single<List<InternalBalance>> =
        balanceNetworkApi.getBalance(
            token,
            appSettingsManager.getExtraInfo(),
            appSettingsManager.getSportId(),
            appSettingsManager.getGroupId(),
            appSettingsManager.getEventType()
        )
            .map { it.unwrap() }
            .map { accounts -> accounts.map(::toInternalBalance) }

    private fun toInternalBalance(account: AccountInfo) = InternalBalance(
        id = account.id,
        money = account.money,
        hasLineRestrict = account.hasLineRestrict,
        hasLiveRestrict = account.hasLiveRestrict,
        currencyId = account.currencyId.toLong(),
        points = account.points,
        typeAccount = BonusType.fromId(account.typeAccount),
        alias = account.alias,
        accountName = account.accountName,
        openBonusExists = account.openBonusExists
    )
}
