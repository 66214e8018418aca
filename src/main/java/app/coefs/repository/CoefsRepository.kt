package app.coefs.repository

import country.CountryModel
import roulette.bet.ui.Completable
import roulette.bet.ui.Single

interface CoefsRepository {
    /**
     * Saving signals completion without a value. Reading emits a single list.
     */
    fun saveItems(items: Collection<CountryModel>): Completable
    fun observeItems(): Single<List<CountryModel>>
}
