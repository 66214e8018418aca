package com.drarorix.gamesmodel.common.models

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.configs.isValidGameId

/**
 * One game of the mini-games catalogue: the categories it is listed in, its name, ribbon, type,
 * the highest coefficient it pays (as the server writes it) and whether it takes part in cash-back.
 */
class GpResult(
    val categories: List<Int>,
    val gameName: String,
    val gameFlag: TorsaRiaPreviewResponse.GameFlag,
    val gameType: TorsaRiaTypeCommon,
    val maxCoef: String,
    val hasCashBack: Boolean
) {

    constructor(game: TorsaRiaPreviewResponse.Game) : this(
        game.categories ?: emptyList(),
        game.name ?: "",
        TorsaRiaPreviewResponse.GameFlag.fromValue(game.flag),
        TorsaRiaTypeCommon.fromGameId(game.id),
        game.maxCoef ?: "0",
        game.hasCashBack
    )

    fun id(): Int = gameType.getGameId()

    /** A game can be opened only with a valid (positive) game id. */
    fun isAvailable(): Boolean = gameType.isValidGameId
}
