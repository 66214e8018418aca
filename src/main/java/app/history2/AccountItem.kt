/*
 * Data holder for one account; every field has a default value.
 */
package app.history2

import balance.Balance

data class AccountItem(
    val isPrimary: Boolean = false,
    val balanceInfo: Balance? = null,
    val currencySymbol: String? = null
)
