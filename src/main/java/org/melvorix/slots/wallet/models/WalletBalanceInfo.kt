/*
 * Pairs a balance with the currency symbol shown beside it.
 */
package org.melvorix.slots.wallet.models

import com.melvorix.onexuser.data.models.balance.BalanceInfo

class WalletBalanceInfo(
    val balanceInfo: BalanceInfo,
    val currencySymbol: String
)
