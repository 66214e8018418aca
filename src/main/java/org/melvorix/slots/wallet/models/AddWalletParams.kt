/*
 * Flat wallet-creation parameters. The secondary constructor copies the id, code, display symbol
 * and minimum bet sum from a Currency entity, next to the chosen name.
 */
package org.melvorix.slots.wallet.models

import org.melvorix.onexdatabase.entity.Currency

data class AddWalletParams(
    val name: String,
    val currencyId: Long,
    val currencyCode: String,
    val currencySymbol: String,
    val minBet: Double,
) {
    constructor(
        name: String,
        currency: Currency
    ) : this(
        name = name,
        currencyId = currency.id,
        currencyCode = currency.code,
        currencySymbol = currency.displaySymbol,
        minBet = currency.minSumBet
    )
}
