/*
 * Fetches the accounts for a token, using request settings taken from GameInfo, maps each account
 * to an InternalBalance and returns them sorted by ascending id.
 */
package balance

import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi
import balance2.InternalBalance
import mapper.AccountInfoMapper
import io.reactivex.Single
import common.model.GameInfo

class BalanceRepository(
    private val balanceNetworkApi: BalanceNetworkApi,
    private val appSettingsManager: GameInfo,
    private val dtoMapper: AccountInfoMapper,
) {

    fun getBalances(token: String): Single<List<InternalBalance>> = balanceNetworkApi
        .getBalance(
            auth = token,
            lang = appSettingsManager.extraInfo,
            partner = appSettingsManager.sportId,
            group = appSettingsManager.groupId,
            whence = appSettingsManager.eventType
        )
        .map { response ->
            val accounts = response.accounts?.map { account ->
                dtoMapper.mapAccount(account)
            } ?: emptyList()
            // A response with no accounts list yields an empty list rather than an error, so the
            // sort below still gets a list.
            accounts
        }
        .map { it.sortedWith(Comparator { o1, o2 -> compareValues(o1.id, o2.id) }) }
}
