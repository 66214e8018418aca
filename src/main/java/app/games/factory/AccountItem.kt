/*
 * Describes one account: primary flag, optional Balance and currency symbol.
 */
package app.games.factory

import balance.Balance

data class AccountItem(
    val isPrimary: Boolean = false,
    val balanceInfo: Balance? = null,
    val currencySymbol: String? = null
)
