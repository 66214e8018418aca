package app.dailyquest

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import common.model.defaultDouble
import common.model.defaultInt
import common.model.defaultString

/**
 * Every field has a default, so a TITLE row needs only its title; gameType defaults to
 * GameType.TorsaRiaTypeWeb(0).
 */
data class DailyQuestAdapterItemModel(
    val type: DailyQuestType = DailyQuestType.TITLE,
    val title: String = String.defaultString(),
    val gameType: GameType = GameType.TorsaRiaTypeWeb(0),
    val currentPoint: Double = Double.defaultDouble(),
    val finishPoint: Double = Double.defaultDouble(),
    val questBonus: LuckyWheelZenviTraNameModel = LuckyWheelZenviTraNameModel(),
    val gameName: String = String.defaultString(),
    val gameNumber: Int = Int.defaultInt()
)
