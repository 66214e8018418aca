package org.melvorix.slots.wallet.models

import com.melvorix.onexcore.data.configs.TypeAccount
import com.melvorix.onexuser.data.models.balance.BalanceInfo

/*
 * Wallet facts the wallet dialog reads from an account (BalanceInfo holds them under other names).
 */

/** The main (primary) account. */
val BalanceInfo.isMain: Boolean
    get() = isPrimary

val BalanceInfo.isBonus: Boolean
    get() = accountType == TypeAccount.BONUS

/** An account the server restricts (line or live betting). */
val BalanceInfo.isBlocked: Boolean
    get() = lineRestrict || liveRestrict

val BalanceInfo.name: String
    get() = displayName

val BalanceInfo.sum: Double
    get() = money
