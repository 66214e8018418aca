/*
 * Reactive store of country models: saving a collection completes without a value, and reading
 * emits a single list.
 */
package app.coefs.repository

import country.CountryModel
import io.reactivex.Completable
import io.reactivex.Single

interface CoefsRepository {
    fun saveItems(items: Collection<CountryModel>): Completable
    fun observeItems(): Single<List<CountryModel>>
}
