/*
 * Maps currency records between the stored CurrencyEntity form and the Currency model, and exposes
 * reads and writes as Rx streams. Reads convert each entity inside the Single's map, so conversion
 * runs only when the store emits a result. Writes convert the whole collection first and then pass
 * the list to insertAll. Every call goes through the one store taken from the provider at
 * construction.
 */
package app.currency.repository

import app.auth.AccountRepository
import app.database.provider.DatabaseProvider
import app.lastaction.ProductStore
import app.model.CurrencyEntity
import currency.model.Currency
import io.reactivex.Completable
import io.reactivex.Single

class CurrencyRepository(dataSource: DatabaseProvider) : AccountRepository {

    private val dao: ProductStore = dataSource.getAccountDao()

    private fun CurrencyEntity.toModel(): Currency {
        return Currency(
                id = id,
                code = code,
                name = name,
                top = top,
                baseRate = rubleToCurrencyRate,
                symbol = symbol,
                minOutDeposit = minOutDeposit,
                minOutDepositElectron =minOutDepositElectron ,
                minSumBets = minSumBet,
                round = round ,
                registrationHidden = registrationHidden,
                crypto = crypto,
        )
    }

    /**
     * Null code, name and symbol become empty strings here, so a model that is saved and read back
     * has empty strings rather than nulls in those fields. baseRate is stored as
     * rubleToCurrencyRate, and minSumBets is stored as minSumBet.
     */
    private fun Currency.toEntity(): CurrencyEntity {
        return CurrencyEntity(
                id = id,
                code = code.orEmpty(),
                name = name.orEmpty(),
                top = top,
                rubleToCurrencyRate = baseRate,
                symbol = symbol.orEmpty(),
                minOutDeposit = minOutDeposit,
                minOutDepositElectron =minOutDepositElectron ,
                minSumBet = minSumBets,
                round = round ,
                registrationHidden = registrationHidden,
                crypto = crypto,
        )
    }

    /**
     * The collection is converted right away when this is called, not when the Completable is
     * subscribed.
     */
    fun updateCurrencies(currencyModels: Collection<Currency>): Completable = dao.insertAll(currencyModels.map { it.toEntity() })


    override fun getAccountsByIds(ids: Set<Long>): Single<List<Currency>> = dao.findByIds(ids).map { items -> items.map { item -> item.toModel() } }


    override fun getAccountById(id: Long): Single<Currency> = dao.findById(id).map { it.toModel() }


    fun getAllCurrencies(): Single<List<Currency>> = dao.getAll().map { items -> items.map { item -> item.toModel() } }
}
