/*
 * Acts as a UserNameSource whose getUserName answers with the currency symbol of the account
 * fetched for the given id.
 */
package currency

import app.auth.AccountRepository
import com.melvorix.onexuser.domain.managers.UserNameSource
import io.reactivex.Single
import currency.model.Currency

class CurrencySymbolProvider(private val currencyRepository: AccountRepository) : UserNameSource {

    private fun symbolOf(currency: Currency): String {
        // A null symbol becomes an empty string, so the mapped Single never emits null.
        return currency.symbol.orEmpty()
    }

    override fun getUserName(id: Long): Single<String> {
        return currencyRepository.getAccountById(id).map { symbolOf(it) }
    }

}
