/*
 * Declares state for caching Bonus items: a mutable list, a PublishSubject for list emissions, and
 * lastUpdate and retryCount starting at their defaults.
 */
package app.session

import app.account3.Bonus
import common.model.defaultInt
import common.model.defaultLong
import io.reactivex.subjects.PublishSubject

class ItemsCache {

    private val items = mutableListOf<Bonus>()

    private val subject = PublishSubject.create<List<Bonus>>()

    private var lastUpdate: Long = Long.defaultLong()

    private var retryCount: Int = Int.defaultInt()

}
