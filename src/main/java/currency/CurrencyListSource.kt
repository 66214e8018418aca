/*
 * Implements CurrencyInteractor by passing both lookups straight to AccountRepository and
 * returning its Singles unchanged.
 */
package currency

import app.auth.AccountRepository
import io.reactivex.Single
import currency.model.Currency
import currency.CurrencyInteractor

class CurrencyListSource(private val currencyRepository: AccountRepository) : CurrencyInteractor {

    override fun getCurrenciesByIds(ids: Set<Long>): Single<List<Currency>> {
        return currencyRepository.getAccountsByIds(ids)
    }

    override fun getCurrencyById(id: Long): Single<Currency> {
        return currencyRepository.byId(id)
    }
}
