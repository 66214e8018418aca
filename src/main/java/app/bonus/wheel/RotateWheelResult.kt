/*
 * Turns the nullable wheel reply into a result with non-null values, and rejects incomplete
 * replies.
 */
package app.bonus.wheel

import com.melvorix.onexcore.BadDataResponseException

data class RotateWheelResult(
    private val userId: Long,
    val bonusBalance: Int,
    val rotationCount: Int,
    val extraPoints: Int,
    val extraRotations: Int,
    val winPoints: Int,
) {
    /**
     * Balance, rotation count and win points are required and throw BadDataResponseException when
     * absent; user id, extra points and extra rotations fall back to 0.
     */
    constructor(response: RotateWheelRequest.RotateWheelResponse) : this(
        userId = response.userId ?: 0,
        bonusBalance = response.bonusBalance ?: throw BadDataResponseException(),
        rotationCount = response.rotationCount ?: throw BadDataResponseException(),
        extraPoints = response.extraPoints ?: 0,
        extraRotations = response.extraRotations?: 0,
        winPoints = response.winPoints ?: throw BadDataResponseException(),
    )
}
