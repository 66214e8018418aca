/*
 * Currency storage contract that uses an RxJava 2 Observable for visible currencies and RxJava 1
 * types from the rx package for the insert and id lookups.
 */
package org.melvorix.onexdatabase.repository

import io.reactivex.Observable
import org.melvorix.onexdatabase.entity.Currency
import rx.Completable

interface CurrencyRepository {

    fun getVisibleCurrencies(): Observable<List<Currency>>

    fun insertCurrencies(currencies: Collection<Currency>): Completable

    fun getCurrenciesByIds(ids: Set<Long>): rx.Observable<List<Currency>>

    fun getCurrencyById(id: Long): rx.Observable<Currency>
}
