package com.melvorix.torsaria.features.fenlelia

import android.widget.ImageView
import app.casino.cards.TableCard
import app.fenlelia.DelayedCommand
import app.fenlelia.FenleliaCommandQueue
import cards.FenleliaState
import com.melvorix.torsaria.features.common.views.cards.BaseCardHandView
import com.melvorix.torsaria.features.common.views.cards.CardTableView
import com.melvorix.torsaria.features.common.views.cards.DeckView
import com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter
import com.melvorix.torsaria.features.fenlelia.views.FenleliaCardHandView
import imageloader.ImageLoader
import io.reactivex.Completable
import org.melvorix.core.data.models.cards.CardSuit

/*
 * The names FenleliaActivity calls, over the members its fragment twin (FenleliaFragment) uses
 * for the same jobs.
 */

/* Presenter. */

fun FenleliaPresenter.startGame(bet: Float) = placeBet(bet)

fun FenleliaPresenter.makeMove(card: TableCard) = makeAction(card)

/** The game the presenter holds, or an empty one. */
fun FenleliaPresenter.currentState(): FenleliaState = getFenleliaState() ?: FenleliaState()

/** The action button ends the turn or takes the cards: both are the abandon action. */
fun FenleliaPresenter.onActionButtonClick() = abandonAction()

fun FenleliaPresenter.handleTakeCards() = abandonAction()

fun FenleliaPresenter.cancelGame() = concede()

/** A game is on while the presenter holds its state (a finished game clears it). */
fun FenleliaPresenter.isGameActive(): Boolean = getFenleliaState() != null

/** A finished game's state: its result dialog. */
fun FenleliaPresenter.restoreState(state: FenleliaState) = showGameResultDialog(state)

/* The game state, by the names the activity reads. */

val FenleliaState.opponentCards: Int
    get() = botCardsCount

val FenleliaState.trumpSuit: CardSuit?
    get() = trump

val FenleliaState.yourCards: List<TableCard>?
    get() = playerCads

val FenleliaState.deckSize: Int
    get() = deckCardsCount

val FenleliaState.tableCards: List<TableCard>?
    get() = currentTableCards

val FenleliaState.additionalCards: List<TableCard>
    get() = throwInCards.orEmpty()

val FenleliaState.additionalMode: Boolean
    get() = turnFinished

val FenleliaState.botIsAttacker: Boolean
    get() = botIsAttack

val FenleliaState.opponentDrawCount: Int
    get() = lastBotDraw

val FenleliaState.yourDrawCount: Int
    get() = lastPlayerDraw

val FenleliaState.botThrowInCards: List<TableCard>?
    get() = throwInLastRound

/* Views. */

fun CardTableView.clearTable() = clearCards()

fun CardTableView.placeCards(cards: List<TableCard>) = updateCards(cards)

fun CardTableView.discardCards() = animateOutCards()

fun CardTableView.moveCardsTo(hand: FenleliaCardHandView) = moveCardsToHand(hand)

fun DeckView.clearDeck() = reset()

fun DeckView.showTrumpCard(card: TableCard?) = revealTrump(card)

fun BaseCardHandView<*, *>.clearHand() = clearCards()

fun BaseCardHandView<*, *>.setEnableAction(enabled: Boolean) {
    enableAction = enabled
}

fun BaseCardHandView<*, *>.setTrumpSuit(suit: CardSuit?) {
    trumpSuit = suit
}

fun FenleliaCardHandView.playCard(card: TableCard) = addOpponentCard(card)

fun FenleliaCardHandView.showCards(cards: List<TableCard>) = addNewCards(cards)

fun FenleliaCardHandView.showClosedCards(count: Int) = resizeCards(count)

fun FenleliaCardHandView.drawFromDeck(deckView: DeckView, card: TableCard? = null) = dealCardFromDeck(deckView, card)

/* The animation queue. */

fun FenleliaCommandQueue.add(command: DelayedCommand) = enqueue(command)

fun FenleliaCommandQueue.start(view: FenleliaView) = showNext(view)

fun FenleliaCommandQueue.startDelayed(view: FenleliaView, ms: Int) = postDelayed(view, ms)

fun FenleliaCommandQueue.cancel(view: FenleliaView) = clear()

fun FenleliaCommandQueue.isRunning(): Boolean = isBusy()

fun ImageLoader.loadBackgroundImage(url: String, imageView: ImageView): Completable = loadImageDisposable(url, imageView)
