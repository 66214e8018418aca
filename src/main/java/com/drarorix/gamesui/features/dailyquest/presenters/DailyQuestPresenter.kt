package com.drarorix.gamesui.features.dailyquest.presenters

import com.garretia.feature.info.rules.presentation.models.RuleData
import com.drarorix.gamesui.features.dailyquest.views.DailyQuestView
import com.melvorix.onexuser.domain.managers.UserManager
import app.balance.BalanceInteractor
import io.reactivex.Single
import analytics.OneXGamesAnalytics
import analytics.OneXGamesEvent
import games.GameItem
import games.GameResult
import catalog.QuestCatalog
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestResponse.DailyQuestItem
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestResult
import models.QuestGame
import screens.RulesModel
import balance.Balance as BalanceItem
import org.melvorix.slots.base.BasePresenter
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesmodel.dailyquest.repositories.DailyQuestRepository
import managers.OneXGamesManager

/**
 * Binds the daily quest screen to games, balance and quest data; every subscription is released
 * through disposeOnDestroy.
 */
@InjectViewState
class DailyQuestPresenter(
    private val featureGamesManager: FeatureGamesManager,
    private val repository: DailyQuestRepository,
    private val torsaRiaManager: OneXGamesManager,
    private val userManager: UserManager,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    private val balanceInteractor: BalanceInteractor,
    router: OneXRouter
) : BasePresenter<DailyQuestView>(router) {

    override fun onBackPressed() {
        router.exit()
    }

    fun showRules() {
        router.navigateTo(
            RulesModel(
                RuleData(
                    "game_day_quest",
                    imageLink = "/static/img/android/games/promos/daylyquest/daylyquest.png"
                )
            )
        )
    }

    /**
     * The loaded list only decides availability: any non-empty result starts the quest game on the
     * current account, and an empty one shows the not-available state.
     */
    fun loadGamesForQuest(gameType: QuestCatalog.GameType) {
        featureGamesManager
            .getGames()
            .applySchedulers()
            .setStartTerminateWatcher(ShowLoadingFunction(viewState))
            .subscribe({ onQuestGamesLoaded(gameType, it) }, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    private fun onQuestGamesLoaded(gameType: QuestCatalog.GameType, questGames: List<GameItem>) {
        showQuestsOrEmpty(questGames, gameType)
    }

    private fun showQuestsOrEmpty(questGames: List<GameItem>, gameType: QuestCatalog.GameType) {
        if (questGames.isEmpty()) {
            viewState.showGameNotAvailable()
        } else {
            viewState.startGame(
                balanceInteractor.getLastBalanceId(),
                gameType.title()
            )
        }
    }

    fun onGameClicked(position: Int) {
        fun trackQuestClick(event: OneXGamesEvent) {
            when (event) {
                OneXGamesEvent.TORSARIA_QUEST_FIRST_GAME_CLICKED,
                OneXGamesEvent.TORSARIA_QUEST_SECOND_GAME_CLICKED,
                OneXGamesEvent.TORSARIA_QUEST_THIRD_GAME_CLICKED,
                ->
                    torsaRiaAnalytics.logEvent(event)
                else -> {}
            }
        }

        // Any other QuestGame value ends the call without logging an event.
        val questType = when (QuestGame.fromPosition(position)) {
            QuestGame.FIRST_GAME -> OneXGamesEvent.TORSARIA_QUEST_FIRST_GAME_CLICKED
            QuestGame.SECOND_GAME -> OneXGamesEvent.TORSARIA_QUEST_SECOND_GAME_CLICKED
            QuestGame.THIRD_GAME -> OneXGamesEvent.TORSARIA_QUEST_THIRD_GAME_CLICKED
            else -> return
        }
        trackQuestClick(questType)
    }

    /**
     * The balance, game results and quests load in sequence. A failure at any step reaches
     * onBalanceError, not only a failed balance lookup.
     */
    fun loadQuests() {
        fun loadQuestsForBalance(balance: BalanceItem): Single<List<DailyQuestItem>> {
            return torsaRiaManager.getGames().flatMap { gameResults ->
                loadDailyQuests(balance, gameResults)
            }
        }

        balanceInteractor.getBalance()
            .flatMap { loadQuestsForBalance(it) }
            .applySchedulers()
            .subscribe({ onQuestsLoaded(it) }, { onBalanceError(it) })
            .also { disposeOnDestroy(it) }
    }

    /**
     * Shows the empty view for any failed step of loadQuests, then logs the error.
     */
    private fun onBalanceError(e: Throwable) {
        viewState.showEmptyView(true)
        processError(e, ErrorLogger)
    }

    private fun loadDailyQuests(balance: BalanceItem, gpResults: List<GameResult>): Single<List<DailyQuestItem>> {
        // The quests are requested for this balance's id and carry the same game results that are
        // later paired with each quest.
        return userManager.withTokenSingle { lng ->
            repository.getDailyQuests(
                lng,
                balance.id,
                gpResults
            )
        }.map { results ->
            mapQuestResults(gpResults, results)
        }
    }

    private fun mapQuestResults(
        gpResults: List<GameResult>,
        dailyQuestResults: List<DailyQuestResult>
    ): List<DailyQuestItem> {
        // Output keeps the order and size of dailyQuestResults, and each item gets the full
        // gpResults list. Empty input gives an empty list.
        return dailyQuestResults.map { questResult -> DailyQuestItem(questResult, gpResults) }
    }

    private fun onQuestsLoaded(dailyQuestResults: List<DailyQuestItem>) {
        // Cleared first because an earlier failed load may have left the empty view showing.
        viewState.showEmptyView(false)
        viewState.showQuests(dailyQuestResults)
    }
}
