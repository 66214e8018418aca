/*
 * Adapts CurrencyDao to CurrencyRepository, turning each RxJava 2 Single from the DAO into an
 * Observable that emits one item. The insert and the id lookups are then converted to RxJava 1
 * types through helper extensions.
 */
package org.melvorix.onexdatabase.repository

import com.garretia.utilities.rx.toRxJava1Completable
import com.garretia.utilities.rx.toRxJava1Observable
import io.reactivex.Observable
import org.melvorix.onexdatabase.OnexDatabase
import org.melvorix.onexdatabase.dao.CurrencyDao
import org.melvorix.onexdatabase.entity.Currency
import rx.Completable

class RoomCurrencyRepository(db: OnexDatabase) : CurrencyRepository {

    private val dao: CurrencyDao = db.currencyDao()

    /**
     * toObservable emits the one-shot query result once and completes, without watching later
     * table changes.
     */
    override fun getVisibleCurrencies(): Observable<List<Currency>> {
        return dao.allVisible().toObservable()
    }

    override fun insertCurrencies(currencies: Collection<Currency>): Completable {
        return dao.insert(currencies).toRxJava1Completable()
    }

    override fun getCurrenciesByIds(ids: Set<Long>): rx.Observable<List<Currency>> {
        // The rx1 bridge types its items nullable; the dao never emits null.
        return getCurrenciesObservableByIds(ids).toRxJava1Observable().map { it!! }
    }


    /**
     * When no visible row matches id, the DAO's Single fails rather than emitting, so no item
     * reaches the !! mapping.
     */
    override fun getCurrencyById(id: Long): rx.Observable<Currency> {
        return getCurrencyObservable(id).toRxJava1Observable().map { it!! }
    }

    /**
     * RxJava 2 variant that getCurrencyById wraps; it emits one Currency and completes.
     */
    fun getCurrencyObservable(id: Long): Observable<Currency> {
        return dao.byId(id).toObservable()
    }

    /**
     * Emits a single list of visible matches; ids with no visible row are absent, so the list may
     * be shorter than ids.
     */
    fun getCurrenciesObservableByIds(ids: Set<Long>): Observable<List<Currency>> {
        return dao.byIds(ids)
            .toObservable()
    }
}
