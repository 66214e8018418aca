package app.di

import app.dailyquest.DailyQuestAdapterItem
import app.dailyquest.DailyQuestType
import app.dailyquest.QuestItem
import app.luckywheel.model.LuckyWheelBonusModel
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.models.GpResult as Game

/**
 * Builds the rows of the daily quest list for dailyquest.DailyQuestsUseCase (ProviderFactory makes
 * it with no arguments). As the older quest repository: a quest that carries a bonus is shown as
 * COMPLETE, otherwise as QUEST; the bonus row is titled by the bonus description. The game name is
 * the catalogue game whose id is the row's game id (empty when the catalogue has none), and
 * gameNumber is the row's position, which the screens report back on a click.
 */
class QuestItemFactory {

    fun createQuestItem(
        quest: QuestItem,
        gameType: GameType,
        games: List<Game>,
        position: Int
    ): DailyQuestAdapterItem = DailyQuestAdapterItem(
        type = if (quest.questBonus === LuckyWheelBonusModel.empty) DailyQuestType.QUEST else DailyQuestType.COMPLETE,
        title = quest.textOfQuest,
        gameType = gameType,
        currentPoint = quest.currentPoints,
        finishPoint = quest.finishPoints,
        questBonus = LuckyWheelZenviTraNameModel(quest.questBonus, games),
        gameName = findGameName(quest.gameType, games),
        gameNumber = position
    )

    fun createBonusItem(
        bonus: LuckyWheelBonusModel,
        gameType: GameType,
        games: List<Game>,
        position: Int
    ): DailyQuestAdapterItem = DailyQuestAdapterItem(
        type = DailyQuestType.BONUS,
        title = bonus.bonusDescription,
        gameType = gameType,
        questBonus = LuckyWheelZenviTraNameModel(bonus, games),
        gameName = findGameName(bonus.gameTypeId, games),
        gameNumber = position
    )

    fun createTitleItem(title: String, position: Int): DailyQuestAdapterItem = DailyQuestAdapterItem(
        type = DailyQuestType.TITLE,
        title = title,
        gameNumber = position
    )

    private fun findGameName(gameId: Int, games: List<Game>): String =
        games.find { it.id() == gameId }?.gameName.orEmpty()
}
