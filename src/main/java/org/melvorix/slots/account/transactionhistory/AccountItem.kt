/*
 * Immutable account entry holding a primary flag, an optional balance and an optional currency
 * symbol, all with defaults.
 */
package org.melvorix.slots.account.transactionhistory

import com.melvorix.onexuser.data.models.balance.BalanceInfo

data class AccountItem(
    val isPrimary: Boolean = false,
    val balanceInfo: BalanceInfo? = null,
    val currencySymbol: String? = null
)
