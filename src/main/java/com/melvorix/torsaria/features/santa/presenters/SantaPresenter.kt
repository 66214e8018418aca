/*
 * Drives the Santa game screen: when a view attaches it loads game info, and the public
 * buyRotations and play calls each resolve the active id through the inherited activeIdSingle
 * before they call SantaRepository. Every request runs through applySingleSchedulers, is
 * registered with unsubscribeOnDestroy, and hands its result to SantaView through viewState. The
 * lastRotations field is state shared between the handlers: info and play results write it, and
 * the purchase handler reads it. Each failure is passed on to the inherited onGameError.
 */
package com.melvorix.torsaria.features.santa.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameTypeUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import com.melvorix.torsaria.features.santa.SantaView
import com.melvorix.torsaria.features.santa.models.SantaGame
import com.melvorix.torsaria.features.santa.models.SantaResponse
import com.melvorix.torsaria.features.santa.repositories.SantaRepository

@InjectViewState
class SantaPresenter constructor(
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    userManager: UserManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    logManager: Logger2,
    type: GameType,
    santaRepository: SantaRepository,
    router: NavigationRouter,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: BalanceManager,
    currencyInteractor: CurrencyInteractor,
    balanceType: BalanceType,
    gameTypeInteractor: GameTypeInteractor,
    getBonusForOldGameUseCase: BonusReader,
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
    connectionObserver: ConnectionObserver,
    errorHandler: ErrorHandler
) : NewBaseCasinoPresenter<SantaView>(
    userManager,
    factorsRepository,
    stringsManager,
    currencyInteractor,
    logManager,
    type,
    router,
    balanceInteractor,
    screenBalanceInteractor,
    balanceType,
    gameTypeInteractor,
    setOldGameTypeUseCase,
    setBonusOldGameStatusUseCase,
    getBonusOldGameActivatedUseCase,
    addNewIdForOldGameUseCase,
    getBonusForOldGameUseCase,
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

    // Stored as a property because the constructor parameter santaRepository is not one, and the
    // request methods need it.
    private val repository: SantaRepository = santaRepository

    // Holds the last rotation value, taken from userRate in info and play results. It stays 0
    // until the first of those results arrives, so a purchase that finishes before info loads
    // passes 0 to updateInfo.
    private var lastRotations = 0L

    override fun attachView(view: SantaView) {
        // super runs first so the base setup is done before the info request starts.
        super.attachView(view)

        // The request is sent on every attach, so reattaching a view reloads the info.
        repository.getInfo()
            .applySingleSchedulers()
            .subscribe(::onInfoLoaded, ::onInfoError)
            .unsubscribeOnDestroy()
    }


    // The active id is resolved first and passed to the purchase. A failure in either step ends in
    // onGameError.
    fun buyRotations(rotations: Long) {
        activeIdSingle()
            .flatMap { requestRotations(rotations, it) }
            .applySingleSchedulers()
            .subscribe(::onRotationsBought, ::onRotationsError)
            .unsubscribeOnDestroy()
    }

    // Follows the same flow as buyRotations: the active id is resolved first, then choice and id
    // go to the repository, and the result goes to onPlayed or onPlayError.
    fun play(choice: Long) {
        activeIdSingle()
            .flatMap { requestPlay(choice, it) }
            .applySingleSchedulers()
            .subscribe(::onPlayed, ::onPlayError)
            .unsubscribeOnDestroy()
    }

    private fun onInfoLoaded(result: SantaResponse) {
        lastRotations = result.userRate
        // The second argument is true only when at least one game is available. For example,
        // availableGames 0 gives false and 3 gives true.
        viewState.updateInfo(result.availableGames, result.availableGames > 0, lastRotations)
    }

    private fun onInfoError(throwable: Throwable) {
        onGameError(throwable)
    }

    // The argument order flips here, because the repository takes the id first and the rotation
    // count second.
    private fun requestRotations(rotations: Long, id: Long) =
        repository.buyRotations(id, rotations)

    // The purchase result is a single Long, used as the new available count. The rotation value
    // shown therefore comes from the cached lastRotations, not from this response.
    private fun onRotationsBought(result: Long) {
        subscribeToBalanceUpdates()
        viewState.updateInfo(result, result > 0, lastRotations)
    }

    private fun onRotationsError(throwable: Throwable) {
        onGameError(throwable)
    }

    private fun requestPlay(choice: Long, id: Long) =
        repository.play(choice, id)

    private fun onPlayed(result: SantaGame) {
        // Analytics are logged with the game id from the inherited type before lastRotations and
        // the view are updated. The next purchase then shows the rotation value from this result.
        torsaRiaAnalytics.logGamePlayed(type.getGameId())
        lastRotations = result.userRate
        viewState.showGame(result)
    }

    private fun onPlayError(throwable: Throwable) {
        onGameError(throwable)
    }
}
