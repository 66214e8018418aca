/*
 * Plays rounds of this slot game for the MiteToPresenter base, which holds the view, bonus and
 * balance logic. Each spin chains three steps: it reads the active balance, makes a token-wrapped
 * play call to galroLorRepository, and updates the balance. It then turns the reply into the base
 * class's result type. The reply's account id and new balance reach updateBalanceWithBonus before
 * the combination is reshaped, so the balance is already updated even if reshaping then fails.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.Bonus
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.di.factory.TorsaRiaFilterInteractor
import app.galrorel.model.ScratchCombinationResponse
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository
import com.melvorix.torsaria.features.slots.onerow.galrolor.repositories.GalroLorRepository
import connection.ConnectionObserver
import currency.CurrencyInteractor
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import game.factors.FactorsLimitsRepository
import io.reactivex.Single
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import moxy.InjectViewState
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

/**
 * Moxy builds the view state from this annotation. Every dependency except galroLorRepository goes
 * unchanged to MiteToPresenter, which provides the userManager, currentBonus and balance helpers
 * used below.
 */
@InjectViewState
class GalroLorPresenter(
    private val galroLorRepository: GalroLorRepository,
    miteToRepository: MiteToRepository,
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
) : MiteToPresenter(miteToRepository, torsaRiaAnalytics, luckyWheelInteractor, torsaRiaManager, appScreensProvider, userManager, factorsRepository, stringsManager, logManager, type, router, balanceInteractor, screenBalanceInteractor, currencyInteractor, balanceType, gameTypeInteractor, getBonusForOldGameUseCase, removeOldGameIdUseCase, removeLastOldGameIdUseCase, setOldGameTypeUseCase, setBonusOldGameStatusUseCase, getBonusOldGameActivatedUseCase, addNewIdForOldGameUseCase, clearLocalDataSourceFromOldGameUseCase, oldGameFinishStatusChangedUseCase, setBonusForOldGameUseCase, setActiveBalanceForOldGameUseCase, setAppBalanceForOldGameUseCase, getAppBalanceForOldGameUseCase, checkHaveNoFinishOldGameUseCase, getOldGameBonusAllowedScenario, needShowOldGameNotFinishedDialogUseCase, setShowOldGameIsNotFinishedDialogUseCase, getPromoItemsSingleUseCase, isBonusAccountUseCase, connectionObserver, errorHandler) {

    /**
     * Plays one round: sends the bet with the token and the active account, applies the returned
     * balance to that account, then reshapes the combination.
     */
    override fun makeRequest(betSum: Float, gameType: GameType): Single<SpinResult> = getActiveBalanceSingle()
        .flatMap { balance ->
            userManager.withTokenSingle {
                // The token from withTokenSingle and the balance id read just before go into this
                // one call. The bonus is converted with toLuckyWheelBonus. The response is then
                // paired with that same balance so doOnSuccess can hand it to
                // updateBalanceWithBonus.
                galroLorRepository.play(
                    token = it,
                    betSum = betSum,
                    activeId = balance.id,
                    bonus = currentBonus.toLuckyWheelBonus()
                )
            }.map { it to balance }
        }
        .applySingleSchedulers()
        .doOnSuccess { (response, balance) ->
            updateBalanceWithBonus(balance, betSum, response.accountId, response.balanceNew)
        }
        .map { (response, _) ->
            // collapse the first combination entry into one string without separators
            val combination = listOf(response.combination[0].replace(";".toRegex(), ""))
            // Only the first combination entry is kept, so "1;2;3" becomes the single string
            // "123". An empty combination list throws at index 0 and fails the Single. The win sum
            // is carried through unchanged, and -1 is passed to createBaseResponse as is.
            createBaseResponse(ScratchCombinationResponse(combination, response.winSum), -1)
        }

    // Converts a bonus by enum name: a bonusType whose name matches a LuckyWheelBonusType constant
    // maps to that constant, and a name with no match falls back to NOTHING, so an unknown type
    // never fails the lookup. bonusId is copied across as is.
    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
