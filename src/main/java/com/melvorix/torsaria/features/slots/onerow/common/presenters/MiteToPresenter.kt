/*
 * Plays one spin of a one-row slot on top of the shared slots presenter. makeRequest fetches the
 * active balance, then calls the repository's play with the user token, balance id, bet, current
 * bonus and game type. It then updates the balance from the response's account id and new balance,
 * and turns the response into a SpinResult. The first combination string becomes reel rows, with
 * one digit per symbol shifted by an offset. The response's win sum is passed through unchanged.
 */
package com.melvorix.torsaria.features.slots.onerow.common.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.slots.common.presenters.BaseSlotsPresenter
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.di.factory.TorsaRiaFilterInteractor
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
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import io.reactivex.Single
import app.galrorel.model.ScratchCombinationResponse

/**
 * Every constructor argument except miteToRepository is passed straight through to
 * BaseSlotsPresenter in the same order; only the repository is kept by this class.
 */
@InjectViewState
open class MiteToPresenter(
    private val miteToRepository: MiteToRepository,
    torsaRiaAnalytics: OneXGamesAnalytics,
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
) : BaseSlotsPresenter(torsaRiaAnalytics, luckyWheelInteractor, torsaRiaManager, appScreensProvider, userManager, factorsRepository, stringsManager, logManager, type, router, balanceInteractor, screenBalanceInteractor, currencyInteractor, balanceType, gameTypeInteractor, getBonusForOldGameUseCase, removeOldGameIdUseCase, removeLastOldGameIdUseCase, setOldGameTypeUseCase, setBonusOldGameStatusUseCase, getBonusOldGameActivatedUseCase, addNewIdForOldGameUseCase, clearLocalDataSourceFromOldGameUseCase, oldGameFinishStatusChangedUseCase, setBonusForOldGameUseCase, setActiveBalanceForOldGameUseCase, setAppBalanceForOldGameUseCase, getAppBalanceForOldGameUseCase, checkHaveNoFinishOldGameUseCase, getOldGameBonusAllowedScenario, needShowOldGameNotFinishedDialogUseCase, setShowOldGameIsNotFinishedDialogUseCase, getPromoItemsSingleUseCase, isBonusAccountUseCase, connectionObserver, errorHandler) {

    // The balance is paired with the response so that doOnSuccess can pass both to
    // updateBalanceWithBonus. That update runs before the final map, so a subscriber receives the
    // SpinResult only after the balance has been updated. The offset 1 makes every symbol index
    // one higher than its digit.
    override fun makeRequest(betSum: Float, gameType: GameType): Single<SpinResult> = getActiveBalanceSingle()
        .flatMap { balance ->
            userManager.withTokenSingle {
                // withTokenSingle supplies the token as it. currentBonus is read when this lambda
                // runs after the balance arrives, not when makeRequest is called.
                miteToRepository.play(it, balance.id, betSum, currentBonus, gameType)
            }.map { it to balance }
        }
        .applySingleSchedulers()
        .doOnSuccess { (response, balance) ->
            updateBalanceWithBonus(balance, betSum, response.accountId, response.balanceNew)
        }
        .map { createBaseResponse(it.first, 1) }

    // Every character must be a decimal digit, or String.toInt throws NumberFormatException. The
    // digit plus startFrom becomes the symbol index, so "301" with startFrom 1 gives 4, 1, 2. An
    // empty string yields an empty array.
    private fun parseCombination(combination: String, startFrom: Int): Array<IntArray> {
        val parsedCombination = combination
            .toCharArray()
            .map(Char::toString)
            .map(String::toInt)
            .map { it + startFrom }
            .toIntArray()

        return SlotToolbox.toSingleElementRows(parsedCombination)
    }

    // Only combination[0] is parsed: any further strings are ignored, and an empty list throws
    // IndexOutOfBoundsException. The method is protected, so subclasses can call it with a
    // different startFrom.
    protected fun createBaseResponse(response: ScratchCombinationResponse, startFrom: Int): SpinResult {
        return SpinResult(
            parseCombination(response.combination[0], startFrom),
            response.winSum
        )
    }
}
