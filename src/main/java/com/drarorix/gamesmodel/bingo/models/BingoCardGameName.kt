/*
 * Combines a parsed bingo card with a list of GpResult entries, converting each table and bonus
 * through its own two-argument constructor so every entry gets a game name from that list.
 */
package com.drarorix.gamesmodel.bingo.models

import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName

data class BingoCardGameName(
        val isExists: Boolean,
        val remainTime: Long,
        val items: List<BingoTableGameName>,
        val bonus: List<LuckyWheelZenviTraName>
) {
    constructor(bingoCardResult: BingoCardResult, gpResult: List<GpResult>) : this(
            bingoCardResult.isExists,
            bingoCardResult.remainTime,
            bingoCardResult.items.map { BingoTableGameName(it, gpResult) },
            bingoCardResult.bonus.map { LuckyWheelZenviTraName(it, gpResult) }
    )
}
