/*
 * Converts one daily quest item from the network response into a QuestItem, replacing each absent
 * field with a typed default. The quest bonus goes through the injected BonusModelMapper, and
 * DailyQuestValueModelMapper calls map once for every quest in a list.
 */
package app.dailyquest.mapper

import app.bonus5.BonusModelMapper
import app.dailyquest.QuestItem
import app.luckywheel.model.LuckyWheelBonusModel
import app.quests.model.DailyQuestItemResponse
import common.model.defaultDouble
import common.model.defaultInt
import common.model.defaultString

class DailyQuestItemModelMapper(
    private val luckyWheelBonusModelMapper: BonusModelMapper
) {

    fun map(dailyQuestItemResponse: DailyQuestItemResponse): QuestItem {
        return QuestItem(
            gameType = dailyQuestItemResponse.gameType
                ?: Int.defaultInt(),
            finishPoints = dailyQuestItemResponse.finishPoints
                ?: Double.defaultDouble(),
            currentPoints = dailyQuestItemResponse.currentPoints
                ?: Double.defaultDouble(),
            textOfQuest = dailyQuestItemResponse.textOfQuest
                ?: String.defaultString(),
            questId = dailyQuestItemResponse.questId
                ?: Int.defaultInt(),
            questBonus = dailyQuestItemResponse.questBonus?.let {
                // Reached only when questBonus is non-null; a null bonus falls through to
                // LuckyWheelBonusModel.empty instead.
                luckyWheelBonusModelMapper.toModel(it)
            } ?: LuckyWheelBonusModel.empty
        )
    }
}
