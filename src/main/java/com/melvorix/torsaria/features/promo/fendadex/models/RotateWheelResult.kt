/*
 * Non-null form of the wheel-rotation payload, built by the repository from
 * RotateWheelResponse.Value.
 */
package com.melvorix.torsaria.features.promo.fendadex.models

import com.melvorix.onexcore.BadDataResponseException

data class RotateWheelResult(
    val userId: Long,
    val bonusBalance: Int,
    val rotationCount: Int,
    val extraPoints: Int,
    val extraRotations: Int,
    val winPoints: Int
) {
    /**
     * A missing balance, rotation count or win points throws BadDataResponseException; a missing
     * user id, extra points or extra rotations becomes 0.
     */
    constructor(response: RotateWheelResponse.Value) : this(
        response.userId ?: 0,
        response.bonusBalance ?: throw BadDataResponseException(),
        response.rotationCount ?: throw BadDataResponseException(),
        response.extraPoints ?: 0,
        response.extraRotations ?: 0,
        response.winPoints ?: throw BadDataResponseException()
    )
}
