/*
 * Presents the Muffins step-by-step game as a subclass of BaseStepByStepPresenter, which receives
 * every constructor argument. Only two hooks are overridden: one takes a freshly loaded game and
 * one takes each updated game response. Loading decides what is handed to setCurrentGame. Updates
 * become stage commands on viewState, the moxy view-state proxy that @InjectViewState presenters
 * use, so the view only ever hears about stages through these calls.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import app.bonuses2.BonusInteractor
import moxy.InjectViewState
import app.games.muffins.MuffinsGameRepository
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
import app.ixtebex.actions.SortedGameTypesProvider
import app.game2.GameResponse
import app.game2.Stage
import app.game2.Status

/**
 * Arguments reach BaseStepByStepPresenter by position, in its own order, which differs from this
 * constructor's. Repository and torsaRiaAnalytics are swapped, and appScreensProvider moves up.
 * Reordering either list without the other would pass values to the wrong parameters.
 */
@InjectViewState
class MuffinsPresenter(
    torsaRiaAnalytics: OneXGamesAnalytics,
    repository: MuffinsGameRepository,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
    userManager: UserManager,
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
    errorHandler: ErrorHandler
) : BaseStepByStepPresenter(
    repository,
    torsaRiaAnalytics,
    appScreensProvider,
    luckyWheelInteractor,
    torsaRiaManager,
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
    getPromoItemsSingleUseCase,
    isBonusAccountUseCase,
    connectionObserver,
    errorHandler
) {
    // Overrides the base hook for a loaded game, and its only work is choosing the value that
    // setCurrentGame receives.
    override fun onGameLoaded(game: GameResponse) {
        // The status test keeps the response only when it is not ACTIVE. A loaded game with status
        // ACTIVE passes null, while any other Status value, for example a finished game, is passed
        // through unchanged.
        setCurrentGame(if (game.status != Status.ACTIVE) game else null)
    }

    // Maps the stage of each updated response onto the view, reading only the stage field and
    // never the status.
    override fun onGameUpdated(value: GameResponse) {
        // For example, a response whose stage is SECOND_STAGE calls showSecondStage once and
        // nothing else, and FIRST_STAGE likewise calls only showFirstStage. Any stage not listed
        // falls into the empty else branch and leaves the view untouched.
        when(value.stage) {
            Stage.FIRST_STAGE -> viewState.showFirstStage()
            Stage.SECOND_STAGE -> viewState.showSecondStage()
            // A FINISHED stage resets the game only while isInRestoreState(viewState) reports
            // true, so a game that finishes outside that state keeps its current view and is not
            // reset here.
            Stage.FINISHED -> if (isInRestoreState(viewState)) { resetGame() }
            else -> { }
        }
    }
}
