package com.melvorix.torsaria.features.bura

import app.bura.events.BuraCombinationEvent
import app.bura.events.BuraPauseEvent
import app.bura.events.BuraPickUpEvent
import app.bura.events.BuraTableEvent
import app.bura.events.BuraTrickEvent
import app.bura2.BuraGameController
import app.casino.cards.TableCard
import com.melvorix.torsaria.features.bura.presenters.BuraPresenter
import com.melvorix.torsaria.features.bura.presenters.history
import com.melvorix.torsaria.features.bura.views.BuraCardHandView
import com.melvorix.torsaria.features.bura.views.BuraCardTableView
import com.melvorix.torsaria.features.bura.views.BuraDiscardPileView
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.common.views.cards.BaseCardHandView
import com.melvorix.torsaria.features.common.views.cards.DeckView
import games.fenlelia.EmptyCard
import games.fenlelia.FenleliaGameResponse
import games.fenlelia.GameStatus
import games.fenlelia.RoundInfo

/*
 * The names BuraActivity calls, over the members its fragment twin (BuraFragment) uses for the
 * same jobs.
 */

/* Presenter: the activity's calls and the presenter steps the fragment runs at the same place. */

fun BuraPresenter.onActivityCreated() = restoreGameState()

fun BuraPresenter.onAnimationStarted() = hideProgress()

fun BuraPresenter.onAnimationFinished() = showNoGame()

fun BuraPresenter.onCardSelected() = updateOpenCardsButton()

fun BuraPresenter.onActionClicked() = onMakeActionClick()

fun BuraPresenter.onOpenCardsClicked() = onOpenCardsClick()

fun BuraPresenter.onNewGameClicked() = resetToBetting()

/** The combination message has been shown: the automatic move follows. */
fun BuraPresenter.onNotificationShown() = allCardsAction()

/** The opponent's opening has been shown: the result menu follows. */
fun BuraPresenter.onOpponentTurnShown() = showResultMenu()

/** The queue goes on by itself once the opening is shown; nothing more is asked of the presenter. */
fun BuraPresenter.proceed() = Unit

fun BuraPresenter.onNewGameConfirmed() = runPendingAction()

fun BuraPresenter.onRestart() = showCurrentOrEmptyGame()

/** The game menu's only entry is the concede item. */
fun BuraPresenter.onMenuActionClicked() = concede()

/* The game as the server holds it: the round is the table. */

val FenleliaGameResponse.table: RoundInfo?
    get() = round

val FenleliaGameResponse.status: GameStatus?
    get() = gameStatus

val RoundInfo.opponentCardsCount: Int
    get() = botCardsCount

val RoundInfo.deckSize: Int
    get() = deckCardsCount

val RoundInfo.tableCards: List<EmptyCard>?
    get() = currentCards

val RoundInfo.playerClosedCount: Int
    get() = playerDiscardCount

val RoundInfo.playerOpenedCards: List<EmptyCard>?
    get() = playerDiscardCards

val RoundInfo.opponentClosedCount: Int
    get() = botDiscardCount

val RoundInfo.opponentOpenedCards: List<EmptyCard>?
    get() = botDiscardCards

val TableCard.suit
    get() = cardSuit

/** The chosen cards of the game, kept across state refreshes. */
fun BuraGameController.handMode(): List<EmptyCard> = history

/* Events, read by the names the activity uses. */

val BuraTrickEvent.isPlayer: Boolean
    get() = isPlayerFirst

val BuraTrickEvent.tableCards: List<EmptyCard>
    get() = cardsFromTable

val BuraTrickEvent.closedCardsCount: Int
    get() = cardsDiscardedByBot

val BuraTrickEvent.openedCards: List<EmptyCard>
    get() = cardsDiscardedByPlayer

val BuraTrickEvent.pointsChanged: Boolean
    get() = isRoundOver

val BuraTrickEvent.botPoints: Int
    get() = tableCardsCount

val BuraTrickEvent.playerPoints: Int
    get() = playerPickedCount

val BuraPickUpEvent.opponentCardsCount: Int
    get() = botPickedCardsCount

val BuraTableEvent.position: Boolean
    get() = isAttack

val BuraCombinationEvent.hasNextStep: Boolean
    get() = isAutoMove

val BuraPauseEvent.delay: Int
    get() = millis

/* Views. */

fun BaseCardHandView<*, *>.resetView() = clearCards()

fun BuraCardHandView.applyHandMode(selectedCards: List<EmptyCard>) = setSelectedCards(selectedCards)

fun BuraCardHandView.hasCard(card: EmptyCard): Boolean = containsCard(card)

fun BuraCardHandView.insertCard(deckView: DeckView, card: EmptyCard, index: Int) = takeCard(deckView, card, index)

fun BuraCardHandView.moveToTable(view: BuraCardTableView?, card: EmptyCard, onTable: Boolean) =
    moveCardToTable(view, card, onTable)

fun BuraCardHandView.discardCard(pile: BuraDiscardPileView, card: EmptyCard) = moveCardToDiscard(pile, card)

fun BuraCardHandView.discardClosed(pile: BuraDiscardPileView) = moveRandomCardToDiscard(pile)

fun BuraCardTableView.clearTable() = clearCards()

fun BuraCardTableView.moveToDiscard(pile: BuraDiscardPileView, cards: List<EmptyCard>) = moveCardsToDiscard(pile, cards)

fun BuraDiscardPileView.clearPile() = clear()

fun DeckView.clearDeck() = reset()

fun DeckView.openTrump(card: TableCard?) = revealTrump(card)

fun CasinoMitaVia.enableControls(enabled: Boolean) = setEnabled(enabled)
