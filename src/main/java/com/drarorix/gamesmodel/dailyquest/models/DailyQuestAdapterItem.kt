/*
 * Holds one display row of the daily quest list, with its kind, title, game type, progress points,
 * optional bonus name and resolved game name. The secondary constructor copies a DailyQuestResult,
 * wraps any bonus together with the GpResult list into a LuckyWheelZenviTraName, and finds the
 * game name by comparing game ids.
 */
package com.drarorix.gamesmodel.dailyquest.models

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName

/**
 * The defaults describe a title row with empty text, zero points, a web game type with id 0, no
 * bonus and no game name.
 */
class DailyQuestAdapterItem(
    val type: DailyQuestResult.DailyQuestAdapterItemType = DailyQuestResult.DailyQuestAdapterItemType.TITLE,
    val title: String = "",
    val gameType: TorsaRiaTypeCommon = TorsaRiaTypeCommon.TorsaRiaTypeWeb(0),
    val currentPoints: Double = 0.0,
    val finishPoints: Double = 0.0,
    val zenviTraName: LuckyWheelZenviTraName? = null,
    val gameName: String = ""
) {
    /**
     * zenviTraName stays null when the result has no bonus.
     */
    constructor(dailyQuestResult: DailyQuestResult, gpResults: List<GpResult>) : this(
        type = dailyQuestResult.type,
        title = dailyQuestResult.title,
        gameType = dailyQuestResult.gameType,
        currentPoints = dailyQuestResult.currentPoints,
        finishPoints = dailyQuestResult.finishPoints,
        zenviTraName = dailyQuestResult.bonus?.let { luckyWheelBonusEntity ->
            LuckyWheelZenviTraName(
                luckyWheelBonusEntity,
                gpResults
            )
        },
        // Name of the first game with the same id, or empty if none matches
        gameName = gpResults.firstOrNull {
            it.gameType.getGameId() == dailyQuestResult.gameType.getGameId()
        }?.gameName ?: ""
    )

}
