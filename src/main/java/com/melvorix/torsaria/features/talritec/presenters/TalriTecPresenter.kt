/*
 * Runs one round of a card game. makeBet checks the stake, stores it and deducts it from the shown
 * balance before any request is made. setSelectedCardPosition records a first card. playGame then
 * sends that card, a second pick and the stored bet to the repository, and shows the balance and
 * result it returns. makeBet must therefore run before playGame, because playGame reads the bet
 * field that makeBet sets. onGameReady loads the coefficient history once the base presenter
 * reports it is ready.
 */
package com.melvorix.torsaria.features.talritec.presenters

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.ixtebex.actions.SortedGameTypesProvider
import analytics.OneXGamesAnalytics
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.subtractFloat
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import gameviews.GamesView
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import talritec.data.TalriTecFactors
import moxy.InjectViewState
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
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
import games.talritec.TalriTecRepository
import com.melvorix.rx.applySchedulers

/**
 * All constructor arguments except the repository and analytics go unchanged to the base
 * presenter. That call is positional, so the order inside the super call, not the order of this
 * list, must match the base constructor.
 */
@InjectViewState
class TalriTecPresenter(
    private val talriTecRepository: TalriTecRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    luckyWheelInteractor: BonusInteractor,
    userManager: TokenManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    logManager: Logger2,
    type: GameType,
    router: NavigationRouter,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: BalanceManager,
    torsaRiaManager: TorsaRiaFilterInteractor,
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
    errorHandler: ErrorHandler
) :
    NewLuckyWheelBonusPresenter<GamesView>(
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
        errorHandler
    ) {
    // The first card position sent by playGame. It is 0 until setSelectedCardPosition runs, and no
    // code here resets it after a round.
    private var selectedCardPosition: Int = 0

    // Places the stake locally. It does not call the server; playGame later sends the stored bet.
    // The new shown balance is subtractFloat of the active balance's money and the bet, written
    // back under the same balance id.
    fun makeBet(bet: Float) {
        // The guard runs first, so a rejected stake leaves the earlier bet stored and the controls
        // unlocked.
        if (!hasEnoughBalance(bet)) return
        this.bet = bet
        viewState.lockControls()
        viewState.showGameFinished()
        // The subscription has no error callback. It is disposed with the presenter.
        getActiveBalanceSingle()
            .applySchedulers()
            .subscribe { balance ->
                changeBalance(balance.id, subtractFloat(balance.money, bet))
                // Screen balance updates resume only after the local deduction has been written.
                subscribeScreenBalanceUpdates()
            }
            .disposeOnDestroy()
    }

    // Sends the stored card (selectedCardPosition) and this pick (position), along with the bet
    // and currentBonus. Each response is paired with the balance it was placed on. On success, the
    // balance is set from the server's accountId and balanceNew rather than recalculated, so it
    // replaces makeBet's local deduction.
    fun playGame(position: Int) {
        viewState.lockControls()
        // The active balance is fetched first because the play request needs its id. That is why
        // the token call is nested inside flatMap.
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    talriTecRepository.play(
                        token,
                        balance.id,
                        bet,
                        selectedCardPosition,
                        position,
                        currentBonus
                    )
                }
                    .map { response ->
                        response to balance
                    }
            }
            .applySchedulers()
            .subscribe({ (response, balance) ->
                changeBalance(response.accountId, response.balanceNew)
                subscribeScreenBalanceUpdates()
                // The play is logged under the game's id, and only on success.
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                // Reveals the result at the position the player just picked, not at the earlier
                // stored card.
                viewState.showBetResult(position, response)
                // The turned card ends the round, as Solitaire's does: its result, then the reset back to the bet
                // view, whose panel this play locked.
                viewState.showFinishDialog(response.winSum, null) { viewState.showProgress() }
            }, {
                // Screen balance updates resume on the failure path too, before onGameError
                // handles the error.
                subscribeScreenBalanceUpdates()
                onGameError(it)
            })
            .disposeOnDestroy()
    }

    // Base setup runs first. The coefficients response is then reduced to its events list and
    // shown as history. A failure goes to handleError instead of onGameError.
    override fun onGameReady() {
        super.onGameReady()
        userManager.withTokenSingle(talriTecRepository::loadCoefficients)
            .applySchedulers()
            .map(TalriTecFactors::events)
            .subscribe(viewState::showHistory, ::handleError)
            .disposeOnDestroy()
    }

    // Only records and highlights the first card. No request is made until playGame is called.
    fun setSelectedCardPosition(position: Int) {
        selectedCardPosition = position
        viewState.selectCard(position)
        viewState.showProgress()
    }
}
