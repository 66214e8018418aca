package app.currency.mapping

import currency.model.Currency

class CurrencyMapper {

    /**
     * The server's currency and the stored one are the same model: null code, name and symbol
     * become empty strings; all other fields pass through unchanged.
     */
    fun mapCurrency(currency: Currency): Currency {
        return currency.copy(
                code = currency.code ?: "",
                name = currency.name ?: "",
                symbol = currency.symbol ?: ""
        )
    }
}
