package org.melvorix.slots.games.promo.bingo

import app.balance2.BalanceItem
import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
import com.drarorix.gamesmodel.bingo.models.BingoCardResult
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.bingo.models.BingoTableResult
import com.drarorix.gamesmodel.bingo.repositories.BingoRepository
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.melvorix.balance.toSingleSafe
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.util.DateUtils
import java.util.Date

/*
 * The names the older bingo screens (BingoPresenter, BingoFragment, BingoGamesFragment) call,
 * joined to the bingo repository, its models and the commands of BingoView (BingoViewState).
 */

internal fun BingoRepository.loadBingoCard(token: String): Single<BingoCardResult> = getBingoCard(token).toSingleSafe()

/** The cards' fields the repository holds from the last card request. */
internal fun BingoRepository.getBingoCards(): List<BingoTableResult> = getBingoTables()

/**
 * Buys the field [cardId] of the current card (BuyBingoField): the repository sends the field's game
 * type as the request's field (BF) and its Long argument as the request's account (BAC), which pays.
 */
internal fun BingoRepository.createBuyCard(token: String, accountId: Long, cardId: Int): Single<BingoCardResult> =
    buyBingoField(token, accountId, getBingoTables().firstOrNull { it.fieldId == cardId }?.gameType?.getGameId() ?: 0)
        .toSingleSafe()

internal val BalanceItem.accountId: Long
    get() = id

internal fun BingoView.showBingoCard(card: BingoCardGameName) = updateItems(card)

internal fun BingoView.showBingoCardsDialog() = showChangeCardDialog()

internal fun BingoPresenter.imageBaseUrl(): String = gamesUrl

/** A card cell (its game id) was tapped: the bingo games open at that game. */
internal fun BingoPresenter.onItemClicked(gameId: Int) = openGame(gameId)

internal fun BingoPresenter.buyBingoField(fieldId: Int) = buyCardWithBalance(fieldId)

internal fun BingoCardGameName.hasCard(): Boolean = isExists

internal fun BingoCardGameName.games(): List<BingoTableGameName> = items

internal fun BingoCardGameName.prizes(): List<LuckyWheelZenviTraName> = bonus

internal fun BingoTableGameName.type(): TorsaRiaTypeCommon = gameType

/** The list shows [list] in place of what it held. */
internal fun <T> BaseSingleItemRecyclerAdapter<T>.update(list: List<T>) {
    clearItems()
    addItems(list)
}

/**
 * The card's start in epoch seconds, as the screen counts its timer (now − start): the card has
 * remainTime seconds left, so the timer shows them.
 */
internal fun BingoCardGameName.startTime(): Long = Date().time / 1000 - remainTime

/** The timer's time for [seconds]: the countdown seconds TimerView.setTime takes. */
internal fun DateUtils.toTimerTime(seconds: Long): Long = seconds

/** The lifecycle a timer runs under: it stops when the fragment's view is destroyed. */
internal fun BaseFragment.destroyEvents(): ObservableTransformer<Any, Any> = unsubscribeOnDestroyView()

/** The dialog builder under the argument names BingoFragment uses. */
internal fun CustomAlertDialog.Companion.newInstance(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onClick: (dialog: CustomAlertDialog, result: CustomAlertDialog.Result) -> Unit
) = newInstance(title, message, positiveText, negativeText, resultListener = onClick)
