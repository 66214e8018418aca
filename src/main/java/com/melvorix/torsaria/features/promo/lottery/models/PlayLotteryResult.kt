/*
 * Domain form of a lottery play outcome, built from the response payload, with a non-null winnings
 * list.
 */
package com.melvorix.torsaria.features.promo.lottery.models

import com.melvorix.onexcore.BadDataResponseException

data class PlayLotteryResult(
    private val userId: Long,
    val bonusBalance: Int,
    val rotationCount: Int,
    val winPoints: Int,
    val winnings: List<Int>
) {

    /**
     * Copies each payload field as is; a null winnings list throws BadDataResponseException, so no
     * result exists without winnings.
     */
    constructor(response: PlayLotteryResponse.Value) : this(
        response.userId,
        response.bonusBalance,
        response.rotationCount,
        response.winPoints,
        response.winnings ?: throw BadDataResponseException()
    )
}
