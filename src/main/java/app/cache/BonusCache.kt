/*
 * Single-slot in-memory bonus cache keyed by type and id. Each store replaces the previous entry
 * entirely.
 */
package app.cache

import app.account3.Bonus
import io.reactivex.Observable

class BonusCache {

    private val mutableBonusList = ArrayList<Bonus>()

    private var cachedType = -1

    private var cachedId: Long = -1

    val bonusList: List<Bonus>
        get() = mutableBonusList.toList()

    fun fetchBonuses(type: Int, id: Long): Observable<List<Bonus>> {
        // A hit needs a non-empty list and matching keys. Otherwise the Observable completes
        // without emitting, so a stored empty list never hits.
        if (mutableBonusList.isNotEmpty() && id == cachedId && type == cachedType) {
            return Observable.just(mutableBonusList.toList())
        }
        return Observable.empty()
    }

    fun storeBonuses(list: List<Bonus>, type: Int, id: Long) {
        cachedType = type
        cachedId = id
        mutableBonusList.clear()
        mutableBonusList.addAll(list)
    }
}
