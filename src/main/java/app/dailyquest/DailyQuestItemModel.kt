/*
 * Holds one quest: its progress as currentPoints against finishPoints, its text, its id, its bonus
 * and an integer gameType.
 */
package app.dailyquest

import app.luckywheel.model.LuckyWheelBonusModel

data class DailyQuestItemModel(
    val gameType: Int,
    val finishPoints: Double,
    val currentPoints: Double,
    val textOfQuest: String,
    val questId: Int,
    val questBonus: LuckyWheelBonusModel
)
