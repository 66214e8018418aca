/*
 * Immutable treasure play outcome copied field by field from the response value.
 */
package com.melvorix.torsaria.features.promo.common.models

data class PlayTreasureResult(
        val userId: Long,
        val bonusBalance: Int,
        val rotationCount: Int,
        val winPoints: Int
) {
    /**
     * There are no account fields here because PlayTreasureResponse.Value has none.
     */
    constructor(response: PlayTreasureResponse.Value) : this(
            response.userId,
            response.bonusBalance,
            response.rotationCount,
            response.winPoints
    )
}
