/*
 * One wallet row: a balance, its currency symbol, and whether it is the selected account.
 */
package org.melvorix.games.account.transactionhistory

import com.melvorix.onexuser.data.models.balance.BalanceInfo

data class AccountItem(
    val isPrimary: Boolean = false,
    val balanceInfo: BalanceInfo? = null,
    val currencySymbol: String? = null
)
