/*
 * Input for creating a wallet: a name plus the currency's id, code, symbol and minimum bet.
 */
package wallet2

import currency.model.Currency

data class AddWalletParams(
    val name: String,
    val currencyId: Long,
    val currencyCode: String,
    val currencySymbol: String,
    val minBet: Double,
) {
    /**
     * Copies the values from a Currency, turning a null code or symbol into "".
     */
    constructor(
        name: String,
        currency: Currency,
    ): this(
        name = name,
        currencyId = currency.id,
        currencyCode = currency.code ?: "",
        currencySymbol = currency.symbol ?: "",
        minBet = currency.minBet
    )
}
