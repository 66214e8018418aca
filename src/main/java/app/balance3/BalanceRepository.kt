/*
 * Serves balances from a local cache or the remote source, choosing by the time since the last
 * refresh stamp kept in the cache's selectedId. A refresh loads remote balances, joins them with
 * currency data and writes each one into the cache. The remaining methods change only the cache.
 */
package app.balance3

import balance.BalanceCache
import balance.BalanceRemoteDataSource
import balance2.InternalBalance
import balance.Balance
import balancemodel.RefreshType
import currency.model.Currency
import currency.CurrencyInteractor
import mapper.BalanceMapper
import io.reactivex.Single

class BalanceRepository(
    private val localDataSource: BalanceCache,
    private val remoteDataSource: BalanceRemoteDataSource,
    private val currencyInteractor: CurrencyInteractor,
    private val balanceMapper: BalanceMapper
) {

    private fun fetchBalances(token: String): Single<List<Balance>> =
        loadWithCurrencies(
            remoteBalances = remoteDataSource.getBalances(token)
        ).doOnSuccess { balances ->
            balances.forEach(localDataSource::addBalance)
        }

    /**
     * Limits are in milliseconds. With NOW the limit is 0, so any non-negative elapsed time forces
     * a refresh.
     */
    private fun getCacheTimeout(refreshType: RefreshType): Long = when (refreshType) {
        RefreshType.NOW -> 0L
        RefreshType.FAST -> 15_000L
        RefreshType.MEDIUM -> 90_000L
    }

    /**
     * Currency ids go into a set so each is requested once. A balance with no matching currency
     * gets an empty symbol and code and a multiplier of 0.
     */
    private fun loadWithCurrencies(remoteBalances: Single<List<InternalBalance>>): Single<List<Balance>> =
        remoteBalances
            .flatMap { balances ->
                currencyInteractor.getCurrencies(balances.map(InternalBalance::currencyId).toSet())
                    .map { currencies ->
                        val currenciesById = currencies.associateBy(Currency::id)
                        balances.map { balance ->
                            val curr = currenciesById[balance.currencyId]
                            balanceMapper.map(
                                balance,
                                textCurrency = curr?.symbol.orEmpty(),
                                alpha3currency = curr?.code.orEmpty(),
                                multiplierBonus = curr?.multiplier ?: 0
                            )
                        }
                    }
            }

    fun getBalances(token: String, refreshType: RefreshType): Single<List<Balance>> = with(localDataSource) {
        // Milliseconds since the last stamp. For example, stamped 10 000 ms ago with FAST (15
        // 000): 10 000 < 15 000, so the cache is used.
        val timeout = System.currentTimeMillis() - selectedId
        val timeoutLimit = getCacheTimeout(refreshType)
        val refresh = timeout >= timeoutLimit

        if (refresh) {
            selectedId = System.currentTimeMillis()
        }

        val balances = fetchBalances(token)

        // Without a refresh, the cached sorted list is returned, falling back to the remote fetch
        // only when the cache emits nothing.
        if (refresh) balances else getSortedBalances().switchIfEmpty(balances)
    }

    /**
     * Does nothing if the id is not cached; otherwise stores a copy with only money replaced.
     */
    fun updateBalanceAmount(id: Long, amount: Double) {
        localDataSource.getBalance(id)?.let { balance ->
            localDataSource.addBalance(balance.copy(money = amount))
        }
    }

    fun updateBalanceBonus(id: Long, bonus: Int) {
        localDataSource.getBalance(id)?.let { balance ->
            localDataSource.addBalance(balance.copy(promo = bonus))
        }
    }

    fun saveBalance(balance: Balance) {
        localDataSource.addBalance(balance)
    }

    fun clearBalances() {
        localDataSource.clear()
    }

    fun removeBalance(balance: Balance) {
        localDataSource.remove(balance)
    }
}
