/*
 * Runs a cases game screen: it loads the top categories and the cases of a category for the active
 * balance, keeps the case the user picked, prices it with an optional raising step, and places the
 * bet through the interactor. Loading starts from onGameReady, and again from onConnectionChanged
 * when the connection returns while isDataLoaded is false. selectedCategoryId uses -1 for "none
 * chosen", and each load call then falls back to category 0. setCategoryItem must run before
 * updatePotentialWin, because currentItem is lateinit. Every failed request in this file ends in
 * resetViewState.
 */
package com.melvorix.torsaria.features.cases.presenters

import analytics.OneXGamesAnalytics
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import casino.cases.CasesInteractor
import casino.cases2.ActiveState
import casino.cases2.CategoryItem
import casino.cases2.RaisingType
import casino.cases2.TopCategoryItem
import app.games.view2.GameScreenView
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import connection.ConnectionObserver
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.bonuses2.BonusInteractor
import moxy.InjectViewState
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher

@InjectViewState
class CasesPresenter(
    private val interactor: CasesInteractor,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    userManager: TokenManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    logManager: Logger2,
    type: GameType,
    router: NavigationRouter,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: BalanceManager,
    currencyInteractor: CurrencyInteractor,
    balanceType: BalanceType,
    gameTypeInteractor: GameTypeInteractor,
    getBonusForOldGameUseCase: BonusReader,
    removeOldGameIdUseCase: SetOldGameStatusUseCase,
    removeLastOldGameIdUseCase: ResetIxteBexUseCase,
    setOldGameTypeUseCase: SetOldGameTypeUseCase,
    setBonusOldGameStatusUseCase: GameStateSetter,
    getBonusOldGameActivatedUseCase: BonusAvailability,
    addNewIdForOldGameUseCase: SelectOldGameUseCase,
    clearLocalDataSourceFromOldGameUseCase: ClearIxteBexUseCase,
    oldGameFinishStatusChangedUseCase: IxteBexFlagWriter,
    setBonusForOldGameUseCase: BonusSaver,
    setActiveBalanceForOldGameUseCase: SetOldBalanceUseCase,
    setAppBalanceForOldGameUseCase: UpdateOldBalanceUseCase,
    getAppBalanceForOldGameUseCase: GetOldBalanceUseCase,
    checkHaveNoFinishOldGameUseCase: IxteBexStateReader,
    getOldGameBonusAllowedScenario: GetOldGameBonusUseCase,
    needShowOldGameNotFinishedDialogUseCase: IxteBexEnabledReader,
    setShowOldGameIsNotFinishedDialogUseCase: IxteBexModeWriter,
    getPromoItemsSingleUseCase: SortedGameTypesProvider,
    isBonusAccountUseCase: HasActiveGameUseCase,
    connectionObserver: ConnectionObserver,
    errorHandler: ErrorHandler,
) : NewLuckyWheelBonusPresenter<GameScreenView>(
    luckyWheelInteractor,
    torsaRiaManager,
    appScreensProvider,
    userManager,
    factorsRepository,
    stringsManager,
    logManager,
    type,
    router,
    balanceInteractor,
    screenBalanceInteractor,
    currencyInteractor,
    balanceType,
    gameTypeInteractor,
    getBonusForOldGameUseCase,
    removeOldGameIdUseCase,
    removeLastOldGameIdUseCase,
    getPromoItemsSingleUseCase,
    isBonusAccountUseCase,
    setOldGameTypeUseCase,
    setBonusOldGameStatusUseCase,
    getBonusOldGameActivatedUseCase,
    addNewIdForOldGameUseCase,
    clearLocalDataSourceFromOldGameUseCase,
    oldGameFinishStatusChangedUseCase,
    setBonusForOldGameUseCase,
    setActiveBalanceForOldGameUseCase,
    setAppBalanceForOldGameUseCase,
    getAppBalanceForOldGameUseCase,
    checkHaveNoFinishOldGameUseCase,
    getOldGameBonusAllowedScenario,
    needShowOldGameNotFinishedDialogUseCase,
    setShowOldGameIsNotFinishedDialogUseCase,
    connectionObserver,
    errorHandler,
) {

    // Gates the reload in onConnectionChanged; attachView sets it back to false, so a newly
    // attached view allows that reload again.
    private var isDataLoaded = false

    // Set only by setCategoryItem. Reading it earlier, as updatePotentialWin does, throws
    // UninitializedPropertyAccessException.
    private lateinit var currentItem: CategoryItem

    // -1 is the "nothing chosen" sentinel. Stored ids are not checked, so passing -1 to
    // setSelectedCategoryId is the same as choosing nothing.
    private var selectedCategoryId: Int = -1

    override fun onConnectionChanged(isConnect: Boolean) {
        super.onConnectionChanged(isConnect)
        // The reload runs only when both hold: the connection is back and isDataLoaded is false.
        if (isConnect && !isDataLoaded) {
            // Both calls use the same fallback: with selectedCategoryId -1 they load category 0,
            // with 7 they load 7.
            showCategory(if (selectedCategoryId != -1) selectedCategoryId else 0)
            loadCategoryItems(if (selectedCategoryId != -1) selectedCategoryId else 0)
        }
    }

    override fun attachView(view: GameScreenView) {
        super.attachView(view)
        isDataLoaded = false
    }

    override fun onGameReady() {
        super.onGameReady()
        // Same fallback as the reconnect path. Categories and cases are fetched as two separate
        // requests, so either may finish first.
        showCategory(if (selectedCategoryId != -1) selectedCategoryId else 0)
        loadCategoryItems(if (selectedCategoryId != -1) selectedCategoryId else 0)
    }

    fun makeBet(item: CategoryItem, numCheck: RaisingType) {
        // The stake is the item price plus the surcharge of the raising step. RaisingType.toCount
        // turns the step into the count that calculateWinSum and the play request both use.
        val winSum = calculateWinSum(item, RaisingType.toCount(numCheck))
        // Returns before any view or round state changes, so an unaffordable bet leaves the screen
        // untouched.
        if (!hasEnoughBalance(winSum)) {
            return
        }

        // The round is marked started before the request goes out, and onBackButtonClicked is
        // blocked from here on. On success this method does not finish the round; in this file
        // only onGameStateChanged and the error branch call onGameActionFinished.
        onGameActionStarted()
        viewState.lockControls()
        viewState.setAutoPlay(false, 0.7f)
        // The balance read first is the one the bet is charged to. Its id goes into the request,
        // and it is kept for the success handler.
        activeBalance.flatMap { balance ->
            userManager.withTokenSingle { token ->
                interactor.play(
                    token,
                    winSum,
                    balance.balanceId,
                    currentBonus.bonusId,
                    currentBonus.bonusType,
                    listOf(
                        item.id,
                        RaisingType.toCount(numCheck)
                    )
                )
            }.map {
                // Pairs the result with that balance, so updateBalanceWithBonus changes the same
                // account the bet used, not one read again later.
                it to balance
            }
        }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { (result, balance) ->
                    updateBalanceWithBonus(
                        balance,
                        winSum,
                        result.accountId,
                        result.balanceNew
                    )
                    // Analytics is logged only after the balance update, and only on success.
                    torsaRiaAnalytics.logGamePlayed(type.getGameId())
                    viewState.showWin(result.winResult)
                    viewState.showBet(result.betResult)
                },
                {
                    // On failure the round is finished first, so back navigation works again, and
                    // then the error is handled and the view reset.
                    onGameActionFinished()
                    handleError(it, ::onGameError)
                    resetViewState()
                }
            )
            .disposeOnDestroy()
    }

    fun updatePotentialWin(numCheck: RaisingType) {
        // Shows the stake for the step, not a ratio. For example, price 10 with raisePrices [2, 5]
        // at step 2 shows 15.0.
        val winSum = calculateWinSum(currentItem, RaisingType.toCount(numCheck))
        viewState.showCoefficient(winSum.toDouble())
    }

    fun setCategoryItem(item: CategoryItem) {
        currentItem = item
        // Multipliers are widened to Double for the view, one entry per multiplier, in the same
        // order.
        viewState.showHistoryMultipliers(item.multipliers.map { it.toDouble() })
        viewState.showCurrentItem(true)
        viewState.showCell(item)
    }

    fun onGameStateChanged(state: ActiveState) {
        onGameActionFinished()
        viewState.reset()
        // Only ACTIVE turns sound off and autoplay on. Every state still finishes the round and
        // resets the view.
        if (state == ActiveState.ACTIVE) {
            viewState.setSoundAndVolume(false, 0.7f)
            viewState.setAutoPlay(true, 1.0f)
        }
    }

    fun setSelectedCategoryId(id: Int) {
        // Only stores the id and does not load. The stored id takes effect at the next onGameReady
        // or reconnect, while selectCategory loads by the category's own id.
        selectedCategoryId = id
        interactor.clearCache()
    }

    fun selectCategory(category: TopCategoryItem) {
        // Two separate requests for the same id, the same pair that onGameReady and
        // onConnectionChanged start.
        showCategory(category.id)
        loadCategoryItems(category.id)
    }

    fun onBackButtonClicked() {
        // Back leaves the open case only while no round is running.
        if (!isGameActionStarted()) {
            viewState.showCurrentItem(false)
            viewState.setSoundAndVolume(true, 1.0f)
        }
    }

    // Base price of the item plus the surcharge of the chosen raising step, if there is one
    private fun calculateWinSum(item: CategoryItem, step: Int): Float {
        // Step n uses raisePrices[n - 1]. With price 10 and raisePrices [2, 5]: step 1 gives 12,
        // step 2 gives 15, step 3 fails the size check and gives 10, and step 0 gives 10.
        return if (step > 0 && item.raisePrices.size > step - 1) {
            item.price + item.raisePrices[step - 1]
        } else {
            item.price
        }
    }

    private fun showCategory(categoryId: Int) {
        userManager.withTokenSingle {
            interactor.getTopCategories(categoryId)
        }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                {
                    // A null list shows as empty, and null entries are dropped, so the view gets a
                    // list of non-null items.
                    viewState.showGames(it.orEmpty().filterNotNull())
                },
                {
                    handleThrowable(it)
                    resetViewState()
                }
            )
            .disposeOnDestroy()
    }

    private fun loadCategoryItems(categoryId: Int) {
        // Cases are requested in the currency of the active balance, using its id and symbol.
        activeBalance.flatMap { simpleBalance ->
            userManager.withTokenSingle { token ->
                interactor.getCases(token, simpleBalance.currencyId, categoryId, simpleBalance.currencySymbol)
            }
        }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                {
                    viewState.showCells(it)
                    // The blocked view is cleared only after the cases arrive. Failure clears it
                    // as well, through resetViewState.
                    viewState.showBlockedView(false)
                },
                {
                    handleThrowable(it)
                    resetViewState()
                }
            )
            .disposeOnDestroy()
    }

    // Shared end of the error branches of makeBet, showCategory and loadCategoryItems. It unblocks
    // the screen and resets the game view.
    private fun resetViewState() {
        viewState.showBlockedView(false)
        viewState.resetGame()
    }

    companion object
}
