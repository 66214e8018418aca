package com.melvorix.torsaria.features.telrarel

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.bet2.Bonus
import app.casino.cards.TableCard
import brimelin.SuitBet
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.common.views.betsum.BetSumView
import com.melvorix.torsaria.features.telrarel.presenters.TelrarelPresenter
import com.melvorix.torsaria.features.telrarel.views.TelrarelBottomEditView
import com.melvorix.torsaria.features.telrarel.views.TelrarelItemOneView
import com.melvorix.torsaria.utils.keyboard.KeyboardEventListener
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.hideKeyboard
import org.melvorix.ui_common.utils.setVisibleOrGone
import telrarel.TelrarelResult

/*
 * The names TelrarelActivity (the activity screen of the game) calls, joined to the members the
 * presenter, the slot views and the result give under other names, as TelrarelFragment (the
 * fragment screen of the same game) calls them.
 */

val TelrarelResult.dealerCardIndex: Int get() = indexCardDealer

val TelrarelResult.cards: List<TableCard> get() = resultGame

val TelrarelResult.winSum: Float get() = sumWinnings

val TelrarelResult.gameStatus: Int get() = statusGame

fun TelrarelPresenter.makeBet(betSum: String, bets: List<SuitBet>) = placeBet(betSum, bets)

fun TelrarelPresenter.onMinBetClick(minLimit: String) = showBetLimitMin(minLimit)

fun TelrarelPresenter.onMaxBetClick(maxLimit: String) = showBetLimitMax(maxLimit)

fun TelrarelPresenter.onMultiplyBetClick(bet: String, maxBet: Float, minimalBet: Double) =
    doubleBet(bet, maxBet, minimalBet)

fun TelrarelPresenter.onDivideBetClick(bet: String, minimalBet: Float) = halveBet(bet, minimalBet)

fun TelrarelPresenter.onHideBottomEdit(index: Int) = showResultIndex(index)

fun TelrarelPresenter.onShowBottomEdit(index: Int) = showCardSelection(index)

fun TelrarelPresenter.onEditBetClick(index: Int) = showCardState(index)

fun TelrarelPresenter.onNewBetClick() = resetGame()

/** A slot with its card face down and its delete controls. */
fun TelrarelItemOneView.showCard() = showControls()

/** The first slot and the dealer's card can't be removed. */
fun TelrarelItemOneView.setClosed() = hideMinusControls()

/** An empty slot: its border and add controls. */
fun TelrarelItemOneView.hideCard() = showBorderAndAddControls()

fun TelrarelItemOneView.resetCard() = showCardBack()

fun TelrarelItemOneView.showRemoveButton() = showDeleteControls()

/** A played card can't be removed once the round is open. */
fun TelrarelItemOneView.markOpened() = hideDeleteControls()

fun TelrarelItemOneView.flipCard(cardImage: ImageView, cardBack: ImageView) = animateCardFlip(cardImage, cardBack)

var TelrarelItemOneView.card: Drawable?
    get() = findViewById<ImageView>(app.ui.ids.ViewIds.card_image).drawable
    set(value) {
        if (value != null) setCard(value)
    }

fun TelrarelItemOneView.setClickListenerHideBottomEdit(listener: () -> Unit) {
    clickListenerHideBottomEdit = listener
}

fun TelrarelItemOneView.setClickListenerShowBottomEdit(listener: () -> Unit) {
    clickListenerShowBottomEdit = listener
}

fun TelrarelBottomEditView.hideEdit() = hide()

fun TelrarelBottomEditView.showEdit() = show()

fun TelrarelBottomEditView.setItemAlpha(alpha: Float) = setBottomAlpha(alpha)

fun TelrarelBottomEditView.setClickListenerEditBet(listener: () -> Unit) {
    clickListenerEditBet = listener
}

fun TelrarelBottomEditView.setClickListenerClearEditBet(listener: () -> Unit) {
    clickListenerClearEditBet = listener
}

fun BetSumView.setValue(sum: Float) {
    value = sum
}

/** The play button's throttle given in milliseconds, as the Timeout of that delay. */
fun CasinoMitaVia.setOnPlayButtonClick(listener: View.OnClickListener, throttleMillis: Int) =
    setOnPlayButtonClick(listener, Timeout.values().first { it.delay == throttleMillis.toLong() })

fun KeyboardEventListener.release() = unregisterLayoutListener()

/** A bonus other than the empty one. */
val Bonus.isActive: Boolean get() = !isDefault

/** Shows or hides (gone) a view of the screen, as the play-again button of the result. */
fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

/** Closes the soft keyboard of a bet field. */
fun View.closeKeyboard() = hideKeyboard()
