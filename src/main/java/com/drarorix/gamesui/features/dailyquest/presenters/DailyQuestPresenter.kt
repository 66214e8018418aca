/*
 * Runs the daily quest screen. Loading quests chains three steps: the balance, then the game
 * results, then a token-scoped repository call. Each quest result is wrapped with the full game
 * results list into an adapter item, and the items, or the empty view, go to the view state.
 * Starting a quest game fetches the wallets, and their count decides between an error, a direct
 * launch or a selection dialog. Every subscription is passed to disposeOnDestroy, so it ends with
 * the presenter.
 */
package com.drarorix.gamesui.features.dailyquest.presenters

import com.garretia.feature.info.rules.presentation.models.RuleData
import com.drarorix.gamesui.features.dailyquest.views.DailyQuestView
import com.melvorix.onexuser.domain.managers.UserManager
import app.balance.BalanceInteractor
import io.reactivex.Single
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics as OneXGamesAnalytics
import com.drarorix.gamesui.utils.analytics.TorsaRiaEventType as OneXGamesEvent
import com.drarorix.gamesmodel.common.models.GpResult as GameResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem as DailyQuestItem
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestResult
import app.dailyquest.QuestGameSlot as QuestGame
import org.melvorix.slots.common.ShowRuleEvent as RulesModel
import balance.Balance as BalanceItem
import org.melvorix.slots.base.BasePresenter
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesmodel.dailyquest.repositories.DailyQuestRepository
import com.drarorix.gamesui.features.common.WalletForGame
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager as OneXGamesManager
import org.melvorix.slots.games.promo.dailyquest.getGpResults
import org.melvorix.slots.games.promo.dailyquest.getQuests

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
        // The image path is passed relative, with no service host prepended here.
        router.navigateTo(
            RulesModel(
                RuleData(
                    "game_day_quest",
                    imageUrl = "/static/img/android/games/promos/daylyquest/daylyquest.png"
                )
            )
        )
    }

    /**
     * The wallets decide how the web game starts (as on the gifts quest screen): none shows the
     * balance error, one starts the game on it, and several let the user choose.
     */
    fun loadGamesForQuest(gameType: TorsaRiaTypeCommon.TorsaRiaTypeWeb) {
        // ShowLoadingFunction is the start/terminate watcher, so the view's progress indicator is
        // driven through showProgress around this request. Errors go to handleError instead of the
        // quest empty view.
        featureGamesManager
            .getWallets()
            .applySchedulers()
            .setStartTerminateWatcher(ShowLoadingFunction(viewState))
            .subscribe({ onQuestGamesLoaded(gameType, it) }, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    /**
     * Only reorders the arguments from the subscribe callback for showQuestsOrEmpty.
     */
    private fun onQuestGamesLoaded(gameType: TorsaRiaTypeCommon.TorsaRiaTypeWeb, questGames: List<WalletForGame>) {
        showQuestsOrEmpty(questGames, gameType)
    }

    private fun showQuestsOrEmpty(questGames: List<WalletForGame>, gameType: TorsaRiaTypeCommon.TorsaRiaTypeWeb) {
        if (questGames.isEmpty()) {
            viewState.showNoBalancesError()
        } else if (questGames.size == 1) {
            // With exactly one wallet, its walletId is used without asking, paired with the
            // gameTypeId of the web game type passed in.
            viewState.startWebGameActivity(
                questGames[0].walletId,
                gameType.gameTypeId
            )
        } else {
            // For example, three wallets put all three in the dialog, together with the same
            // gameTypeId.
            viewState.showBalancesListDialog(questGames, gameType.gameTypeId)
        }
    }

    /**
     * Only a position that QuestGame.fromValue resolves to the first, second or third game sends
     * an analytics event. Any other result returns early and nothing is tracked.
     */
    fun onGameClicked(position: Int) {
        fun trackQuestClick(event: OneXGamesEvent) {
            when (event) {
                OneXGamesEvent.TORSARIA_QUEST_FIRST_GAME_CLICKED,
                OneXGamesEvent.TORSARIA_QUEST_SECOND_GAME_CLICKED,
                OneXGamesEvent.TORSARIA_QUEST_THIRD_GAME_CLICKED,
                ->
                    torsaRiaAnalytics.trackEvent(event)
                else -> {}
            }
        }

        // Each QuestGame maps to its own click event, so position order and event order match.
        val questType = when (QuestGame.fromValue(position)) {
            QuestGame.FIRST_GAME -> OneXGamesEvent.TORSARIA_QUEST_FIRST_GAME_CLICKED
            QuestGame.SECOND_GAME -> OneXGamesEvent.TORSARIA_QUEST_SECOND_GAME_CLICKED
            QuestGame.THIRD_GAME -> OneXGamesEvent.TORSARIA_QUEST_THIRD_GAME_CLICKED
            else -> return
        }
        trackQuestClick(questType)
    }

    fun loadQuests() {
        fun loadQuestsForBalance(balance: BalanceItem): Single<List<DailyQuestItem>> {
            return torsaRiaManager.getGpResults().flatMap { gameResults ->
                loadDailyQuests(balance, gameResults)
            }
        }

        // The steps run one after another through flatMap, and applySchedulers wraps the whole
        // chain. A failure at any step, not only the balance call, ends in onBalanceError.
        balanceInteractor.getBalance()
            .flatMap { loadQuestsForBalance(it) }
            .applySchedulers()
            .subscribe({ onQuestsLoaded(it) }, { onBalanceError(it) })
            .also { disposeOnDestroy(it) }
    }

    /**
     * Shows the empty view first, then hands the error to processError with ErrorLogger, which
     * prints the stack trace.
     */
    private fun onBalanceError(e: Throwable) {
        viewState.showEmptyView(true)
        processError(e, ErrorLogger)
    }

    /**
     * gpResults is used twice: it is sent to the repository and reused to build every adapter
     * item. The repository call runs inside userManager.withTokenSingle, which supplies the lng
     * value.
     */
    private fun loadDailyQuests(balance: BalanceItem, gpResults: List<GameResult>): Single<List<DailyQuestItem>> {
        return userManager.withTokenSingle { lng ->
            repository.getQuests(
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
        // One item per quest result, each carrying the whole gpResults list. With no quest results
        // this returns an empty list.
        return dailyQuestResults.map { questResult -> DailyQuestItem(questResult, gpResults) }
    }

    /**
     * An empty list still hides the empty view and is passed on as is.
     */
    private fun onQuestsLoaded(dailyQuestResults: List<DailyQuestItem>) {
        viewState.showEmptyView(false)
        viewState.onQuestLoaded(dailyQuestResults)
    }
}
