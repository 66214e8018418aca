/*
 * Declares reactive lookups that return Currency values for one account id or for a set of ids.
 */
package app.auth

import io.reactivex.Single
import currency.model.Currency

interface AccountRepository {

    fun getAccountsByIds(ids: Set<Long>): Single<List<Currency>>

    fun getAccountById(id: Long): Single<Currency>
}
