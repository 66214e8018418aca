/*
 * Adds a currency account through the wallet API and maps the reply to a BrileRex, exposed as the
 * bonus repository's getBonus. The arguments are remapped: accountId becomes currencyId, name
 * becomes the alias and limit becomes countryId.
 */
package wallet.data

import brilerex.BrileRex
import app.account.CurrencyAccountBody
import app.currency.mapper.AddCurrencyMapper
import app.currency.mapper.DeleteCurrencyMapper
import app.network2.ServiceGenerator
import games.bonus.BonusRepository
import io.reactivex.Single
import org.melvorix.data.wallet.services.WalletApiService

class WalletCurrencyRepositoryImpl(
        private val walletFromAddCurrencyMapper: AddCurrencyMapper,
        private val walletFromDeleteCurrencyMapper: DeleteCurrencyMapper,
        serviceGenerator: ServiceGenerator
) : BonusRepository {

    /**
     * As a lambda, getService runs on every request rather than once at construction.
     */
    private val service = { serviceGenerator.getService(WalletApiService::class) }

    override fun getBonus(token: String, name: String, accountId: Long, limit: Int): Single<BrileRex> {
        val bodyRequest = CurrencyAccountBody(currencyId = accountId, alias = name, countryId = limit)
        return service().addCurrency(token, bodyRequest)
                .map { result -> result.unwrap() }
                .map { result -> walletFromAddCurrencyMapper.mapAddCurrency(result) }
    }
}
