package com.melvorix.onexuser.domain

import currency.model.Currency
import io.reactivex.Single

interface UserCurrencyManager {
    fun currenciesByIds(ids: Set<Long>): Single<List<Currency>>

    fun currencyById(id: Long): Single<Currency>
}
