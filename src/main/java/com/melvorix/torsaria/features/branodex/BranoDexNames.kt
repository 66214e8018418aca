package com.melvorix.torsaria.features.branodex

import analytics.OneXGamesAnalytics
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.balance.BalanceInteractor
import balance.Balance
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter
import com.melvorix.torsaria.features.branodex.views.BranoDexSettingsView
import com.melvorix.torsaria.features.branodex.views.NumberCounterView
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.utils.ColorAssistant
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import gamemodel.DiceBetResponse
import gamemodel.PlayCase
import gamemodel.PlaySettingsBehaviour
import gamemodel.UserInfoResponse
import io.reactivex.Single

/*
 * The names BranoDexPresenter and its screens read on the dice game's models and services, over
 * the members those classes hold.
 */

/** Whether the server answered the request with success. */
val GamesBaseResponse<*>.isSuccessful: Boolean
    get() = isSuccess

/** The error text of a failed answer. */
val GamesBaseResponse<*>.message: String?
    get() = errorString

/** The player's dice account that a user-info, pay-in or pay-out answer carries. */
val UserInfoResponse.userInfo: UserInfoResponse.UserInfo?
    get() = value

/** The result of one bet. */
val DiceBetResponse.result: DiceBetResponse.DiceBetResult?
    get() = value

/** The result code of a bet: 1 is a win. */
val DiceBetResponse.DiceBetResult.code: Int
    get() = win

fun PlayCase.getKeepBet(): Boolean = keepBet

fun PlayCase.getStopGame(): Boolean = stopGame

fun PlayCase.getIncreaseBet(): Double = increaseBet

fun PlayCase.getDecreaseBet(): Double = decreaseBet

fun PlaySettingsBehaviour.getWinCase(): PlayCase = winCase

fun PlaySettingsBehaviour.getLoseCase(): PlayCase = loseCase

fun PlaySettingsBehaviour.getIncreaseBetCondition(): Double = increaseBetCondition

fun PlaySettingsBehaviour.getDecreaseBetCondition(): Double = decreaseBetCondition

/** The user's primary account (the first of bonus type PRIMARY), fetched now. */
fun BalanceInteractor.primaryBalance(): Single<Balance> =
    getBalances().map { balances -> balances.first { it.isPrimary } }

/** The most a pay-in may move from the account: the money on it. */
val Balance.limit: Double
    get() = money

/** A played round of the game with this id. */
fun OneXGamesAnalytics.log(gameId: Int) = logGamePlayed(gameId)

/** The most the player may pay out or bet: the money on the dice account. */
fun BranoDexPresenter.getMaxBetAmount(): Double = maxBetAmount

/** The bet that the bet view holds. */
fun CasinoMitaVia.getValue(): Float = value

fun CasinoMitaVia.setMaxValue(maxValue: Float) {
    this.maxValue = maxValue
}

fun CasinoMitaVia.setMinValue(minValue: Float) {
    this.minValue = minValue
}

fun CasinoMitaVia.findCachedView(id: Int): View? = findViewById(id)

fun BranoDexSettingsView.getMinRange(): Double = minRange

fun BranoDexSettingsView.getMaxRange(): Double = maxRange

fun BranoDexSettingsView.getOdds(): Double = odds

/*
 * The names BranoDexActivity calls, over the same members the fragment uses.
 */

/** The player's dice account of a user-info, pay-in or pay-out answer. */
val UserInfoResponse.account: UserInfoResponse.UserInfo?
    get() = value

val UserInfoResponse.UserInfo.maxBet: Double
    get() = maxBetSum

val UserInfoResponse.UserInfo.minBet: Double
    get() = minBetSum

val UserInfoResponse.UserInfo.nextHash: String
    get() = nextResultMd5

val UserInfoResponse.UserInfo.balance: Double
    get() = moneyBalance

/** The money on the dice account: the most a roll may bet. */
fun BranoDexPresenter.currentBalance(): Double = maxBetAmount

/** The bonus button of the screen's layout. */
fun NewBaseGameWithBonusActivity.bonusView(): View = findViewById(com.melvorix.torsaria.R.id.bonus_button)

fun NewBaseCasinoActivity.gameToolbar(): Toolbar? = getToolbar()

fun NewBaseCasinoActivity.onError(throwable: Throwable) = showError(throwable)

/** The button that places the bet of the bet view. */
var CasinoMitaVia.makeBetButton: View
    get() = getMakeBetButton()
    set(value) = setMakeBetButton(value as Button)

fun CasinoMitaVia.setBetControlsEnabled(enabled: Boolean) = setAllEnabled(enabled)

fun CasinoMitaVia.isBetValid(): Boolean = isPlayEnabled

/** Colours by state from two theme attributes (enabled, disabled). */
fun ColorAssistant.getColorStateList(context: Context, enabledAttr: Int, disabledAttr: Int): ColorStateList =
    createColorStateList(context, enabledAttr, disabledAttr)

fun BranoDexSettingsView.setInputEnabled(enabled: Boolean) = setInputsEnabled(enabled)

fun BranoDexSettingsView.isInputValid(): Boolean = validateInputs()

/** Whether the auto-play settings are open: a roll then starts a series. */
fun BranoDexSettingsView.isAutoPlay(): Boolean = isSettingsVisible()

val BranoDexSettingsView.settings: gamemodel.PlaySettingsBehaviour
    get() = getSettings()

/** The counter runs over the bet range. */
fun NumberCounterView.setRange(from: Double, to: Double) = animateTo(from, to)

fun NumberCounterView.setNumber(value: Double) = setValue(value)

/** Stops the counter where it is. */
fun NumberCounterView.reset() = stop()

/*
 * The two names BranoDexActivity calls on itself, over what the activity and its fragment twin hold.
 */

/** The game views set up as the fragment twin's setupToolbar does; the activity's menu comes from onCreateOptionsMenu. */
fun BranoDexActivity.setupGameViews() {
    bonusView().visibility = View.GONE
}

/** The work the activity posts on its main looper (the delayed start of an auto-play series). */
class BranoDexLifecycleComponent(private val handler: android.os.Handler) {
    /** Drops what is still pending, so no series starts on a destroyed screen. */
    fun onDestroy() = handler.removeCallbacksAndMessages(null)
}

fun BranoDexActivity.lifecycleComponent(): BranoDexLifecycleComponent = BranoDexLifecycleComponent(mainHandler)
