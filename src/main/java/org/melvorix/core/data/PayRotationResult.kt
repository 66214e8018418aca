/*
 * Flat immutable copy of a paid-rotation reply built from its Value. accountId and balanceNew come
 * from the inherited AccountBalance fields.
 */
package org.melvorix.core.data

data class PayRotationResult(
    val userId: Long,
    val accountId: Long,
    val accountBalance: Double,
    val bonusBalance: Int,
    val rotationCount: Int
) {
    constructor(response: PayRotationResponse.Value) : this(
        response.userId,
        response.accountId,
        response.balanceNew,
        response.bonusBalance,
        response.rotationCount
    )
}
