/*
 * Immutable balance snapshot built from a GetBalanceResponse.Value, combining its own fields with
 * the account id and balance it inherits.
 */
package com.melvorix.torsaria.features.promo.common.models

data class GetBalanceResult(
        val userId: Long,
        val accountId: Long,
        val accountBalance: Double,
        val priceRotation: Float,
        val bonusBalance: Int,
        val rotationCount: Int,
        val ban: Boolean
) {
    /**
     * Arguments follow the primary constructor order, so the inherited balanceNew becomes
     * accountBalance.
     */
    constructor(response: GetBalanceResponse.Value) : this(
            response.userId,
            response.accountId,
            response.balanceNew,
            response.priceRotation,
            response.bonusBalance,
            response.rotationCount,
            response.ban
    )
}
