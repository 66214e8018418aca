package app.coefs.repository

import app.model.Country
import country.CountryModel
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.onexdatabase.OnexDatabase

/**
 * The countries kept in the app database: OnexDatabase's Country store, read and written as
 * CountryModel.
 */
class CoefsRepositoryImpl(private val database: OnexDatabase) : CoefsRepository {

    override fun saveItems(items: Collection<CountryModel>): Completable =
        database.favoriteChampsDao.insertAll(
            items.map { Country(it.id, it.name, it.phoneCode, it.countryCode, it.currencyId, it.countryImage) }
        )

    override fun observeItems(): Single<List<CountryModel>> =
        database.favoriteChampsDao.getAll().map { countries ->
            countries.map { CountryModel(it.id, it.name, it.phoneCode, it.countryCode, it.currencyId, it.countryImage) }
        }
}
