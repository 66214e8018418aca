/*
 * Carries the fields of a daily quest row plus a game number. The type argument is a plain
 * constructor parameter, not a property, so the object does not keep it.
 */
package com.drarorix.gamesmodel.dailyquest.models

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName

class DailyQuestAdapterItemWithGameNumber(
    type: DailyQuestResult.DailyQuestAdapterItemType,
    val title: String,
    val gameType: TorsaRiaTypeCommon,
    val currentPoints: Double,
    val finishPoints: Double,
    val zenviTraName: LuckyWheelZenviTraName?,
    val gameName: String,
    val gameNumber: Int
)
