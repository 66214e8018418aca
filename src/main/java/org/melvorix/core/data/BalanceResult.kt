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
     * Copies the rotation value field by field; isBanned becomes ban.
     */
    constructor(rotationResponse: RotationResponse.RotationValue) : this(
        rotationResponse.userId,
        rotationResponse.accountId,
        rotationResponse.accountBalance,
        rotationResponse.priceRotation,
        rotationResponse.bonusBalance,
        rotationResponse.rotationCount,
        rotationResponse.isBanned,
    )

    override fun toString(): String {
        return "GetBalanceResult(userId=$userId, accountId=$accountId, accountBalance=$accountBalance, priceRotation=$priceRotation, bonusBalance=$bonusBalance, rotationCount=$rotationCount, ban=$ban)"
    }
}
