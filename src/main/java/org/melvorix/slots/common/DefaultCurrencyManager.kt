package org.melvorix.slots.common

import com.melvorix.onexuser.domain.UserCurrencyManager
import currency.model.Currency

import io.reactivex.Single

import app.currency.repository.CurrencyRepository

/**
 * The user's currencies as the app's currency store (the graph's CurrencyRepository) keeps them.
 */
class DefaultCurrencyManager(
    private val currencies: CurrencyRepository
) : UserCurrencyManager {
    override fun currenciesByIds(ids: Set<Long>): Single<List<Currency>> {
        return currencies.getAccountsByIds(ids)
    }

    override fun currencyById(id: Long): Single<Currency> {
        return currencies.getAccountById(id)
    }
}
