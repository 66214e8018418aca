/*
 * Drives the bingo screen as a Moxy presenter. It loads the user's card when a view attaches, buys
 * cards either directly or against the current balance, and lists games for a web game type from
 * the wallets. Every request is an RxJava chain that runs through applySchedulers and toggles the
 * loading state with setStartTerminateWatcher. Each chain is registered with disposeOnDestroy.
 * Failures go to the overridden handleError, and other actions are forwarded to the router or the
 * view state.
 */
package com.drarorix.gamesui.features.bingo.presenters

import com.drarorix.gamesui.utils.analytics.TorsaRiaEventType as AnalyticsEvent
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics as OneXGamesAnalytics
import android.content.Context
import app.balance.BalanceInteractor
import balance.Balance as BalanceItem
import org.melvorix.slots.base.BasePresenter
import casino.CasinoUrlDataSource
import com.melvorix.onexnews.rules.RuleData
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.common.WalletForGame as GameItem
import torsaria.GameIds as GameTypeIds
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameTypes
import java.util.concurrent.TimeUnit
import com.drarorix.gamesmodel.bingo.models.BingoCardGameName as BingoCard
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName as GetBonusView
import moxy.InjectViewState
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesmodel.bingo.repositories.BingoRepository
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.rx.applySchedulers
import com.drarorix.gamesui.features.common.TorsaRiaScreens
import com.melvorix.onexcore.domain.AppSettingsManager
import com.drarorix.gamesui.features.bingo.views.BingoView

/**
 * featureGamesManager and gameManager share a type but have separate roles: the first supplies
 * wallets, the second opens games and runs play actions.
 */
@InjectViewState
class BingoPresenter(
    private val featureGamesManager: FeatureGamesManager,
    private val repository: BingoRepository,
    private val torsaRiaManager: TorsaRiaManager,
    private val userManager: UserManager,
    private val appSettingsManager: AppSettingsManager,
    private val casinoUrlDataSource: CasinoUrlDataSource,
    private val gameManager: FeatureGamesManager,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    private val balanceInteractor: BalanceInteractor,
    router: OneXRouter
) : BasePresenter<BingoView>(router) {

    fun goBack() {
        router.exit()
    }

    fun navigateToGame(id: Int) {
        router.navigateTo(TorsaRiaScreens.BingoGamesFragmentScreen(id))
    }

    fun openGameUrl(url: String, game: GetBonusView) {
        viewState.showGameUrl(url, game)
    }

    fun openGameRules() {
        router.navigateTo(TorsaRiaScreens.RulesFragmentScreen(RuleData(
            "game_bingo",
            url = "/static/img/android/games/promos/bingo/bingo.png")
        ))
    }

    /**
     * An empty wallet list shows the empty state. Otherwise the view gets the last balance id and
     * the type's id, not the wallets themselves.
     */
    fun loadGamesFor(gameType: GameTypes.TorsaRiaTypeWeb) {
        featureGamesManager.getWallets()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe(
                { showGamesOrEmpty(it, gameType) },
                ::handleError
            )
            .let { disposeOnDestroy(it) }
    }

    fun openFeatureGame(context: Context) {
        gameManager.openGame(context, true)
    }

    fun onPlayClicked(type: GameTypes, gameName: String) {
        torsaRiaAnalytics.logEvent(AnalyticsEvent.TORSARIA_BINGO_PLAY_CLICKED)
        // The game type id is stored before the play screen is shown, so the id is already set
        // when showPlayGame runs.
        gameManager.runGameAction {
            gameManager.setGameTypeId(GameTypeIds.toId(type))
            viewState.showPlayGame(type, gameName)
        }
    }

    fun showBalanceInfo() {
        // The two parts are joined as they are, with no separator added, so any slash must come
        // from one of them.
        viewState.showCasinoUrl(appSettingsManager.getBaseUrl() + casinoUrlDataSource.getUrl())
    }

    fun showErrorText(errorText: String) {
        viewState.showErrorMessage(errorText)
    }

    override fun handleError(throwable: Throwable, errorHandler: ((Throwable) -> Unit)?) {
        // Every error except insufficient funds also shows the server error view.
        if (throwable !is GamesServerException || throwable.errorCode != GamesErrorsCode.InsufficientFunds) {
            viewState.showServerError()
        }
        // The server error view is shown before the base handling runs, and errorHandler is passed
        // through unchanged.
        super.handleError(throwable, errorHandler)
    }

    override fun attachView(view: BingoView) {
        super.attachView(view)
        // The card is reloaded on every attach, not just the first, so a reattached view gets
        // fresh card and account data.
        loadBingoCard()
    }

    /**
     * This reads the repository's cards synchronously. An empty result starts a purchase, and any
     * cards show the existing one without a request.
     */
    fun showCardOrBuy() {
        val cards = repository.getCards()
        if (cards.isEmpty()) buyBingoCard()
        else viewState.showExistingCard()
    }

    fun buyBingoCard() {
        // The empty flag is cleared before the request starts; applyBoughtCard later sets it from
        // the returned numbers.
        viewState.setCardEmpty(false)
        // The purchase result and account info are zipped into one BingoCard. If either fails, the
        // chain goes to handleError.
        userManager.withTokenSingle { repository.buy(it) }
            .zipWith(torsaRiaManager.getAccountInfo(), ::BingoCard)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe({ applyBoughtCard(it) }, this::handleError)
            .let { disposeOnDestroy(it) }
    }

    private fun loadBingoCard() {
        userManager.withTokenSingle { repository.loadCard(it) }
            .zipWith(torsaRiaManager.getAccountInfo(), ::BingoCard)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe({ applyLoadedCard(it) }, this::handleError)
            .let { disposeOnDestroy(it) }
    }

    fun buyCard(cardId: Int) {
        torsaRiaAnalytics.logEvent(AnalyticsEvent.TORSARIA_BINGO_BUY_CLICKED)
        // The balance is fetched first, and its id pays for the card. The zipped result is delayed
        // by one second before it reaches the view. This path calls showCard directly and does not
        // update the empty flag.
        balanceInteractor.getBalance()
            .flatMap { createPurchaseSingle(cardId, it) }
            .zipWith(torsaRiaManager.getAccountInfo(), ::BingoCard)
            .delay(1, TimeUnit.SECONDS)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe(viewState::showCard, ::handleError)
            .let(::disposeOnDestroy)
    }

    private fun createPurchaseSingle(cardId: Int, balanceInfo: BalanceItem) = userManager.withTokenSingle {
        repository.buyWithBalance(it, balanceInfo.id, cardId)
    }

    /**
     * A card with no numbers sets the empty flag to true, yet it is still passed to showCard.
     */
    private fun applyBoughtCard(card: BingoCard) {
        viewState.apply {
            setCardEmpty(card.numbers.isEmpty())
            showCard(card)
        }
    }

    private fun applyLoadedCard(card: BingoCard) {
        viewState.apply {
            setCardEmpty(card.numbers.isEmpty())
            showCard(card)
        }
    }

    private fun showGamesOrEmpty(gameItems: List<GameItem>, gameType: GameTypes.TorsaRiaTypeWeb) {
        if (gameItems.isEmpty()) viewState.showEmpty()
        else viewState.showGames(balanceInteractor.getLastBalanceId(), gameType.id)
    }
}
