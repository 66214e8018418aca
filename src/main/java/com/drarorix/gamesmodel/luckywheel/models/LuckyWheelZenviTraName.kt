/*
 * Pairs a lucky wheel bonus with its game's name.
 */
package com.drarorix.gamesmodel.luckywheel.models

import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.GpResult

data class LuckyWheelZenviTraName(
    val luckyWheelBonus: LuckyWheelBonus,
    val gameName: String
) {
    /**
     * Takes the name from the first result whose game type ID equals the bonus's gameTypeId, or an
     * empty string if none matches.
     */
    constructor(
        luckyWheelBonus: LuckyWheelBonus,
        gpResult: List<GpResult>
    ) : this(
        luckyWheelBonus,
        gpResult.firstOrNull { it.gameType.getGameId() == luckyWheelBonus.gameTypeId }?.gameName ?: ""
    )
}
