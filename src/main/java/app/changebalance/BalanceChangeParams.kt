package app.changebalance

import balance.BalanceType

/**
 * Pairs a balance type with an allowed flag.
 */
class BalanceChangeParams(
    val balanceType: BalanceType,
    val allowed: Boolean
)
