package org.melvorix.slots.common

import com.melvorix.onexuser.domain.UserCurrencyManager
import currency.model.Currency

import io.reactivex.Single

import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.slots.toSingleSafe

class DefaultCurrencyManager(
    private val currencies: CurrencyRepository
) : UserCurrencyManager {
    override fun currenciesByIds(ids: Set<Long>): Single<List<Currency>> {
        return currencies.byIds(ids)
            .toSingleSafe()
            .map { list -> list.toApiEntities() }
    }

    override fun currencyById(id: Long): Single<Currency> {
        return currencies.byId(id)
            .toSingleSafe()
            .map { it.toApiEntity() }
    }
}
