/*
 * Flat balance snapshot, built directly or copied from a rotation response value.
 */
package org.melvorix.core.data

data class BalanceResult(
    val userId: Long,
    val accountId: Long,
    val accountBalance: Double,
    val priceRotation: Float,
    val bonusBalance: Int,
    val rotationCount: Int,
    val ban: Boolean
) {
    /**
     * Copies the rotation value field by field; balanceNew becomes accountBalance.
     */
    constructor(rotationResponse: RotationResponse.Value) : this(
        rotationResponse.userId,
        rotationResponse.accountId,
        rotationResponse.balanceNew,
        rotationResponse.priceRotation,
        rotationResponse.bonusBalance,
        rotationResponse.rotationCount,
        rotationResponse.ban,
    )

    /**
     * Prints under the label GetBalanceResult rather than the class name, so logs show that label.
     */
    override fun toString(): String {
        return "GetBalanceResult(userId=$userId, accountId=$accountId, accountBalance=$accountBalance, priceRotation=$priceRotation, bonusBalance=$bonusBalance, rotationCount=$rotationCount, ban=$ban)"
    }
}
