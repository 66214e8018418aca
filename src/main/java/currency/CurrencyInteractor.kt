package currency

import app.auth.AccountRepository
import currency.model.Currency
import io.reactivex.Single

/**
 * Looks up currencies by id in the stored currency list.
 */
class CurrencyInteractor(private val repository: AccountRepository) {

    fun getCurrency(id: Long): Single<Currency> = repository.getAccountById(id)

    fun getCurrencies(ids: Set<Long>): Single<List<Currency>> = repository.getAccountsByIds(ids)
}
