/*
 * Groups a bonus, the list of quests, their overall DailyQuestStatus and a minSumBet value.
 */
package app.dailyquest

import app.luckywheel.model.LuckyWheelBonusModel

data class DailyQuestModel(
    val bonus: LuckyWheelBonusModel,
    val quests: List<DailyQuestItemModel>,
    val status: DailyQuestStatus,
    val minSumBet: Double
)
