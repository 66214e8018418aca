/*
 * Drives the cashback screen. Each time a view attaches, it loads the game list, the user's
 * cashback info and the balance. It combines them into one triple and fills in the current game,
 * up to two selected-game slots and the currency symbol. Other calls navigate to a game, to the
 * rules or back, and check wallets before opening the chooser. Paying out cashback is followed by
 * fetching the lucky wheel's game name, which is then shown. The info load is disposed on detach
 * and the other requests on destroy.
 */
package com.drarorix.gamesui.features.cashback.presenters

import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import app.balance.BalanceInteractor
import com.drarorix.gamesui.di.FeatureGamesManager
import balance.Balance as BalanceItem
import org.melvorix.slots.base.BasePresenter
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesui.features.common.WalletForGame as GameItem
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameCategory
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.getGameId
import io.reactivex.Single
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult as CashBackInfo
import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesui.features.cashback.views.TorsaRiaBririZa
import com.drarorix.gamesui.features.common.TorsaRiaScreens.TorsaRiaCashbackChoosingFragmentScreen as OpenGame
import org.melvorix.slots.common.RulesScreen as ShowRules
import org.melvorix.slots.toSingleSafe
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager

@InjectViewState
class CashBackPresenter(
    private val featureGamesManager: FeatureGamesManager,
    private val cashBackManager: CashBackRepository,
    private val userManager: UserManager,
    private val logManager: ILogManager,
    private val torsaRiaManager: TorsaRiaManager,
    private val balanceInteractor: BalanceInteractor,
    router: OneXRouter
) : BasePresenter<TorsaRiaBririZa>(router) {

    private fun showGamesByType(games: List<GameItem>, gameType: GameCategory.TorsaRiaTypeWeb) {
        updateGamesView(games, gameType)
    }

    private fun openGame(id: Int) {
        router.navigateTo(OpenGame(id))
    }

    /**
     * After a failed pay-out, the error is handled, the cashback info is reloaded and the error is
     * logged, all through the processError callback.
     */
    private fun handlePayOutError(throwable: Throwable) {
        processError(throwable) {
            handleError(it)
            loadCashBackInfo()
            logManager.log(it)
        }
    }

    private fun updateGamesView(games: List<GameItem>, gameType: GameCategory.TorsaRiaTypeWeb) {
        if (games.isEmpty()) {
            viewState.showEmptyGames()
        } else {
            viewState.run {
                // Only a non-empty wallet list opens the chooser, and the wallets themselves are
                // not passed; the chooser gets the last balance id and the category id.
                showGamesChooser(balanceInteractor.getLastBalanceId(), gameType.id)
            }
        }
    }

    private fun loadCashBackInfo() {
        // Games load first, then the token-bound cashback info is paired with them, then the pair
        // is zipped with the balance; a failure in either branch fails the whole load.
        val singleCashBack = torsaRiaManager.getGames()
            .toSingleSafe()
            .flatMap { games ->
                loadCashBackWithGames(games)
            }
            .zipWith(balanceInteractor.getBalance()) { cashBackInfoWithGames, balance ->
                combineWithBalance(cashBackInfoWithGames, balance)
            }
            .applySchedulers()

        // The loading indicator follows this request's start and end; disposal on detach means a
        // later attach starts a new load.
        singleCashBack
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe(
                { showCashBackInfo(it) },
                {
                    handleLoadError(it)
                }
            )
            .disposeOnDetach()
    }

    /**
     * The games that are already loaded are carried alongside the info, so combineWithBalance
     * receives both in one value.
     */
    private fun loadCashBackWithGames(games: List<Game>): Single<Pair<List<Game>, CashBackInfo>> {
        return userManager.requestWithToken { token ->
            cashBackManager.getCashBackInfo(token).toSingleSafe()
                .map { cashBackInfo ->
                    games to cashBackInfo
                }
        }
    }

    private fun combineWithBalance(
        cashBackInfoWithGames: Pair<List<Game>, CashBackInfo>,
        balance: BalanceItem
    ): Triple<CashBackInfo, String, List<Game>> {
        val (games, cashBackInfo) = cashBackInfoWithGames
        // Only the currency symbol is kept from the balance, not an amount.
        val balanceStr = balance.currencySymbol
        return Triple(cashBackInfo, balanceStr, games)
    }

    private fun showCashBackInfo(p: Triple<CashBackInfo, String, List<Game>>) {
        val (cashBackInfo, balance, games) = p

        viewState.setCashBackInfo(cashBackInfo, balance)
        // The current game's name comes from the loaded game whose getGameId equals the current
        // game's; with no match, an empty string is shown.
        viewState.setCurrentGame(
            cashBackInfo.currentGame,
            games.firstOrNull { it.gameType.getGameId() == cashBackInfo.currentGame.getGameId() }?.gameName.orEmpty()
        )
        // Cashback buttons are enabled only when currentPoints >= requiredPoints; for example, 100
        // of 100 enables them and 99 of 100 does not.
        updateCashBackButtons(cashBackInfo.selectedGames, cashBackInfo.currentPoints >= cashBackInfo.requiredPoints, games)
        viewState.showErrorPlaceholder(false)
    }

    private fun handleLoadError(it: Throwable) {
        // The screen shows the error (its view contract takes the error itself).
        viewState.showError(it)

        // After the error is shown, it is logged through the processError callback.
        processError(it) {
            logManager.log(it)
        }
    }

    private fun updateCashBackButtons(
        items: List<GameCategory>,
        enableCashback: Boolean,
        games: List<Game>
    ) {
        // An empty selection shows the empty view and clears both slots. Otherwise, the first slot
        // is always filled from items[0].
        if (items.isNotEmpty()) {
            val gameCategoryFirst = items[0]
            viewState.run {
                setFirstGame(
                    gameCategoryFirst,
                    enableCashback,
                    games.firstOrNull { it.gameType.getGameId() == gameCategoryFirst.getGameId() }?.gameName.orEmpty()
                )

                // A missing second entry falls back to TorsaRiaTypeWeb(0), so the second slot is
                // always set when the first one is; its name stays empty unless a loaded game has
                // the same id.
                val gameCategorySecond = items.getOrNull(1) ?: GameCategory.TorsaRiaTypeWeb(0)
                setSecondGame(
                    gameCategorySecond,
                    enableCashback,
                    games.firstOrNull { it.gameType.getGameId() == gameCategorySecond.getGameId() }?.gameName.orEmpty()
                )

                showEmptyView(false)
            }
        } else {
            viewState.run {
                showEmptyView(true)
                clearFirstGame()
                clearSecondGame()
            }
        }
    }

    /**
     * This only leaves the screen; nothing is reloaded here.
     */
    fun refreshGames() {
        router.exit()
    }

    fun onGameSelected(id: Int) {
        openGame(id)
    }

    fun loadGamesByType(gameType: GameCategory.TorsaRiaTypeWeb) {
        featureGamesManager.getWallets()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe({ showGamesByType(it, gameType) }, { handleError(it) })
            .disposeOnDestroy()
    }

    fun payOutCashBack() {
        // Only the token is used, and the user id is ignored. Once playCashBack succeeds, the
        // lucky wheel's game name is fetched, and that name, not the pay-out result, reaches
        // showPayOutResult.
        userManager.requestWithTokenAndUserId { token, _ ->
            cashBackManager.playCashBack(token)
                .flatMap {
                    torsaRiaManager.getGameName(
                        GameCategory.TorsaRiaTypeNative(GameType.LUCKY_WHEEL)
                    )
                }
        }
            .applySchedulers()
            .subscribe({
                viewState.showPayOutResult(it)
            }, { handlePayOutError(it) })
            .disposeOnDestroy()
    }

    override fun attachView(view: TorsaRiaBririZa) {
        super.attachView(view)
        // Every attach reloads the info after the base attach, so a returning view gets fresh
        // data.
        loadCashBackInfo()
    }

    fun onGameOpened(id: Int) {
        openGame(id)
    }

    /**
     * The rules screen opens with the fixed key "game_cashback" and an image path relative to the
     * server.
     */
    fun showCashBackRules() {
        router.navigateTo(
            ShowRules(
                RuleData("game_cashback", url = "/static/img/android/games/promos/cashback/cashback.png")
            )
        )
    }

    private companion object {
        private val nonFatalErrors = listOf(
            UnauthorizedException::class,
            QuietLogoutException::class
        )
    }
}
