/*
 * Immutable result of a rotation payment, built from the response value.
 */
package com.melvorix.torsaria.features.promo.common.models

data class PayRotationResult(
        val userId: Long,
        val accountId: Long,
        val accountBalance: Double,
        val bonusBalance: Int,
        val rotationCount: Int
) {
    /**
     * The inherited accountId and balanceNew fill accountId and accountBalance, in the primary
     * constructor's order.
     */
    constructor(response: PayRotationResponse.Value) : this(
            response.userId,
            response.accountId,
            response.balanceNew,
            response.bonusBalance,
            response.rotationCount
    )
}
