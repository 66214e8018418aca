/*
 * Copies a BingoTableResult and adds a name looked up by game id in a GpResult list.
 */
package com.drarorix.gamesmodel.bingo.models

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.GpResult

data class BingoTableGameName(
        val isFinished: Boolean,
        val gameCount: Int,
        val gameAll: Int,
        val gameType: TorsaRiaTypeCommon,
        val fieldId: Int,
        var active: Boolean,
        val gameName: String
) {
    /**
     * Sets active to true for every table; the first GpResult whose getGameId matches supplies the
     * name, and no match gives an empty string.
     */
    constructor(bingoTableResult: BingoTableResult, gpResult: List<GpResult>) : this(
            bingoTableResult.isFinished,
            bingoTableResult.gameCount,
            bingoTableResult.gameAll,
            bingoTableResult.gameType,
            bingoTableResult.fieldId,
            true,
            gpResult.firstOrNull { it.gameType.getGameId() == bingoTableResult.gameType.getGameId() }?.gameName ?: ""
    )
}
