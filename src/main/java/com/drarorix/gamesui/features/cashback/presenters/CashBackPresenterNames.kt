package com.drarorix.gamesui.features.cashback.presenters

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.features.cashback.views.TorsaRiaBririZa
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import org.melvorix.slots.toSingleSafe

/*
 * The names CashBackPresenter calls, handed on to its view contract TorsaRiaBririZa (the view its
 * first-commit state backs) and to the cash-back model: the month game is the first card, the
 * user's two chosen games the second and third; the sums are the month's bets and the limit
 * (as the older cash-back presenter reads them).
 */

internal val CashBackInfoResult.currentGame: TorsaRiaTypeCommon
    get() = monthGame

internal val CashBackInfoResult.selectedGames: List<TorsaRiaTypeCommon>
    get() = userGames

internal val CashBackInfoResult.currentPoints: Double
    get() = cbSumBetMonth

internal val CashBackInfoResult.requiredPoints: Double
    get() = cbSumLimit

internal val TorsaRiaTypeCommon.TorsaRiaTypeWeb.id: Int
    get() = gameTypeId

internal fun TorsaRiaBririZa.showLoading(show: Boolean) = showProgress(show)

internal fun TorsaRiaBririZa.setCashBackInfo(cashBackInfo: CashBackInfoResult, currency: String) =
    setCashBack(cashBackInfo, currency)

internal fun TorsaRiaBririZa.setCurrentGame(game: TorsaRiaTypeCommon, gameName: String) = setFirst(game, gameName)

internal fun TorsaRiaBririZa.setFirstGame(game: TorsaRiaTypeCommon, enabled: Boolean, gameName: String) =
    setSecond(game, enabled, gameName)

internal fun TorsaRiaBririZa.setSecondGame(game: TorsaRiaTypeCommon, enabled: Boolean, gameName: String) =
    setThird(game, enabled, gameName)

internal fun TorsaRiaBririZa.clearFirstGame() = clearSecond()

internal fun TorsaRiaBririZa.clearSecondGame() = clearThird()

internal fun TorsaRiaBririZa.showPayOutResult(gameName: String) = cashOut(gameName)

/** No wallet to play on: the web game cannot start. */
internal fun TorsaRiaBririZa.showEmptyGames() = showNoBalancesError()

/** The web game starts on the account [balanceId]. */
internal fun TorsaRiaBririZa.showGamesChooser(balanceId: Long, gameTypeId: Int) =
    startWebGameActivity(balanceId, gameTypeId)

/**
 * The view contract has no commands for the placeholders: the screen shows "no game chosen" from
 * clearSecond/setSecond and hides the error placeholder when cash-back info arrives (setCashBack).
 */
@Suppress("UNUSED_PARAMETER")
internal fun TorsaRiaBririZa.showEmptyView(show: Boolean) = Unit

@Suppress("UNUSED_PARAMETER")
internal fun TorsaRiaBririZa.showErrorPlaceholder(show: Boolean) = Unit

internal fun ILogManager.log(error: Throwable) = logError(error)

internal fun <T : Any> UserManager.requestWithTokenAndUserId(
    func: (token: String, userId: Long) -> rx.Observable<T>
): Single<T> = withUserIdSingle { token, userId -> func(token, userId).toSingleSafe() }
