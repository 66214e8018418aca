/*
 * Loads a user's daily quest from the repository and flattens it into a list of adapter items for
 * display. Each quest becomes one item, and when the whole quest is complete a title item and a
 * bonus game item follow. The injected factory builds every item and receives its position, which
 * is the list size just before the item is added, so positions run 0, 1, 2 in order.
 */
package dailyquest

import app.dailyquest.DailyQuest
import app.dailyquest.DailyQuestAdapterItem
import app.dailyquest.DailyQuestStatus
import app.dailyquest.QuestItem
import app.di.QuestItemFactory
import app.games.model.Game
import app.games.model.gameId
import app.games.model.isFinished
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import app.luckywheel.model.LuckyWheelBonusModel
import dailyquest2.DailyQuestRepository
import io.reactivex.Single

class DailyQuestsUseCase(
    private val dailyQuestRepository: DailyQuestRepository,
    private val dailyQuestAdapterItemMapper: QuestItemFactory
) {

    private fun buildItems(
        dailyQuest: DailyQuest,
        games: List<Game>,
        title: String
    ): List<DailyQuestAdapterItem> {
        return mutableListOf<DailyQuestAdapterItem>().apply {
            dailyQuest.quests.forEach {
                // size is the count so far, so three quests get positions 0, 1 and 2.
                add(createQuestItem(it, games, size))
            }
            // Only a COMPLETE status appends the extra items. With three quests, the title gets
            // position 3 and the bonus item gets 4.
            if (dailyQuest.status == DailyQuestStatus.COMPLETE) {
                add(createTitleItem(title, size))
                add(createGameItem(dailyQuest.bonus, games, size))
            }
        }
    }

    private fun isGameFinished(gameId: Int, games: List<Game>) = games.find {
        it.gameId == gameId
    }?.isFinished ?: false

    private fun createGameItem(
        bonus: LuckyWheelBonusModel,
        games: List<Game>,
        position: Int
    ): DailyQuestAdapterItem {
        return dailyQuestAdapterItemMapper.createBonusItem(
            bonus,
            buildStatus(bonus.gameTypeId, games),
            games,
            position
        )
    }

    private fun createQuestItem(
        quest: QuestItem,
        games: List<Game>,
        position: Int
    ): DailyQuestAdapterItem {
        return dailyQuestAdapterItemMapper.createQuestItem(
            quest,
            buildStatus(quest.gameType, games),
            games,
            position
        )
    }

    private fun createTitleItem(title: String, position: Int): DailyQuestAdapterItem {
        return dailyQuestAdapterItemMapper.createTitleItem(title, position)
    }

    private fun buildStatus(gameId: Int, games: List<Game>) =
        GameType2.fromGameId(gameId)

    /**
     * The list is built inside map, so it is only built when the repository emits, and a
     * repository error reaches the subscriber without any items being built.
     */
    fun getDailyQuests(
        token: String, userId: Long,
        games: List<Game>, title: String
    ): Single<List<DailyQuestAdapterItem>> =
        dailyQuestRepository.loadDailyQuest(token, userId).map { dailyQuestItemModel ->
            buildItems(dailyQuestItemModel, games, title)
        }

}
