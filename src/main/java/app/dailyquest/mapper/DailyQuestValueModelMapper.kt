/*
 * Builds a DailyQuest from one daily quest value response: the top-level bonus goes through
 * BonusModelMapper, each nested quest through DailyQuestItemModelMapper, and null fields become
 * empty or default values.
 */
package app.dailyquest.mapper

import app.bonus5.BonusModelMapper
import app.dailyquest.DailyQuest
import app.dailyquest.DailyQuestStatus
import app.luckywheel.model.LuckyWheelBonusModel
import app.quests.model.DailyQuestsResponse
import common.model.defaultDouble

class DailyQuestValueModelMapper(
    private val luckyWheelBonusModelMapper: BonusModelMapper,
    private val dailyQuestItemModelMapper: DailyQuestItemModelMapper,
) {

    fun map(dailyQuestValueResponse: DailyQuestsResponse.DailyQuestValueResponse): DailyQuest {
        // A null quests list yields an empty list, and a null status reaches
        // DailyQuestStatus.fromValue as code -1 rather than as null.
        return DailyQuest(
            bonus = dailyQuestValueResponse.bonus?.let {
                luckyWheelBonusModelMapper.toModel(it)
            } ?: LuckyWheelBonusModel.empty,
            quests = dailyQuestValueResponse.quests?.map { dailyQuestItemModelMapper.map(it) } ?: listOf(),
            status = DailyQuestStatus.fromValue(dailyQuestValueResponse.status?.getCode() ?: -1),
            minSumBet = dailyQuestValueResponse.minSumBet ?: Double.defaultDouble()
        )
    }
}
