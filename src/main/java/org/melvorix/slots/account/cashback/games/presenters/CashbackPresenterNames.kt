package org.melvorix.slots.account.cashback.games.presenters

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.GpResult
import com.melvorix.onexuser.data.models.balance.BalanceInfo

/*
 * The names the games CashbackPresenter reads, over gamesmodel's classes: a game's id is its
 * TorsaRiaTypeCommon (the type the cashback info lists), compared by numeric id in gameIdOf; the
 * cashback info fields as the newer cashback presenter reads them (current game = monthGame,
 * chosen games = userGames, sum = cbSumBetMonth, limit = cbSumLimit).
 */
internal fun gameIdOf(type: TorsaRiaTypeCommon): Int = type.getGameId()

internal fun GpResult.getGameId(): TorsaRiaTypeCommon = gameType

internal fun CashBackInfoResult.getCurrentGameId(): TorsaRiaTypeCommon = monthGame

internal fun CashBackInfoResult.getGameIds(): List<TorsaRiaTypeCommon> = userGames

internal fun CashBackInfoResult.getCashBackSum(): Double = cbSumBetMonth

internal fun CashBackInfoResult.getCashBackLimit(): Double = cbSumLimit

/** The currency code of the account, as UserManager.lastCurrencySymbol reads it. */
internal fun BalanceInfo.getCurrencySymbol(): String = kode ?: ""
