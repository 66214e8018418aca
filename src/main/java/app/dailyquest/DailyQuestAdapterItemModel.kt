package app.dailyquest

import app.gametype.GameType
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import common.model.defaultDouble
import common.model.defaultInt
import common.model.defaultString

/**
 * Every field has a default, so a TITLE row needs only its title; gameType defaults to
 * GameType.Id(0).
 */
data class DailyQuestAdapterItemModel(
    val type: DailyQuestType = DailyQuestType.TITLE,
    val title: String = String.defaultString(),
    val gameType: GameType = GameType.Id(0),
    val currentPoint: Double = Double.defaultDouble(),
    val finishPoint: Double = Double.defaultDouble(),
    val questBonus: LuckyWheelZenviTraNameModel = LuckyWheelZenviTraNameModel(),
    val gameName: String = String.defaultString(),
    val gameNumber: Int = Int.defaultInt()
)
