/*
 * Turns a round's server response into a result object: missing combinations become an empty list,
 * and a null or one-card game field throws BadDataResponseException before any object is built.
 */
package com.melvorix.torsaria.features.belrerex.models

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.common.models.CasinoCard

/**
 * With exactly two cards in the field, lastOrNull returns the second card, so secondCard and
 * thirdCard hold the same card.
 */
data class BelreRex(val combination: List<BelreRexCombinations>,
                       val firstCard: CasinoCard,
                       val secondCard: CasinoCard,
                       val thirdCard: CasinoCard,
                       val winSum: Float,
                       val bonus: LuckyWheelBonus?,
                       val accountId: Long,
                       val balanceNew: Double) {

    // Cards come from the game field: first, second and last entries
    constructor(response: BelreRexResponse) : this(
            response.combination ?: emptyList(),
            response.gameField?.firstOrNull() ?: throw BadDataResponseException(),
            response.gameField?.getOrNull(1) ?: throw BadDataResponseException(),
            response.gameField?.lastOrNull() ?: throw BadDataResponseException(),
            response.winSum,
            response.bonusInfo,
            response.accountId,
            response.balanceNew
    )
}
