/*
 * Turns each server game state into an ordered run of BuraEvent objects for the UI to play back as
 * animation. It covers the deal, table plays, pauses, the trick, the pick-up, the end of the game,
 * a state sync and combination messages. onGameStateChanged keeps the previous and current
 * responses and compares the player's hands to tell whether a round has just closed. Every call
 * that does not return early ends with BuraEmptyEvent. Events go through a PublishSubject, so a
 * subscriber only gets events emitted after it subscribed.
 */
package app.bura2

import app.bet2.StringFormatter
import app.bura.events.BuraCombinationEvent
import app.bura.events.BuraDistributionEvent
import app.bura.events.BuraEmptyEvent
import app.bura.events.BuraEndGameEvent
import app.bura.events.BuraEvent
import app.bura.events.BuraPauseEvent
import app.bura.events.BuraPickUpEvent
import app.bura.events.BuraSyncStateEvent
import app.bura.events.BuraTableEvent
import app.bura.events.BuraTrickEvent
import games.fenlelia.CardCombination
import games.fenlelia.FenleliaGameResponse
import games.fenlelia.EmptyCard
import games.fenlelia.GameStatus
import games.fenlelia.RoundInfo
import games.fenlelia.RoundResult
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.Random
import io.reactivex.Observable
import gameres.StringRes

class BuraGameController {
    private var currentState: FenleliaGameResponse? = null
    private var previousState: FenleliaGameResponse? = null
    private val events: PublishSubject<BuraEvent> = PublishSubject.create()
    private val history: MutableList<EmptyCard> = mutableListOf()
    private val random: Random = Random()

    private fun createMessage(roundInfo: RoundInfo?, stringsManager: StringFormatter): BuraCombinationEvent? {
        val playerCombination: CardCombination? = roundInfo?.playerCardCombination
        val botCombination: CardCombination? = roundInfo?.botCardCombination
        var isJubilee = false
        var message: String? = null
        // This branch is skipped only when both sides hold BURA; the result is then an event with
        // an empty message and isAutoMove true.
        if (botCombination !== CardCombination.BURA || playerCombination !== CardCombination.BURA) {
            if (botCombination === CardCombination.BURA) {
                message = stringsManager.getString(StringRes.bura_bot_bura)
                isJubilee = true
            } else if (playerCombination === CardCombination.BURA) {
                message = stringsManager.getString(StringRes.bura_player_bura)
                isJubilee = true
            } else if (botCombination === CardCombination.MOLODKA) {
                // The bot molodka text is shown only when botAttack is false and botAttackFactual
                // is true; isJubilee is true either way.
                if (!roundInfo!!.botAttack && roundInfo.botAttackFactual) {
                    message = stringsManager.getString(StringRes.bura_bot_molodka)
                } else {
                    message = null
                }
                isJubilee = true
            } else if (playerCombination === CardCombination.MOLODKA) {
                if (roundInfo!!.botAttack && !roundInfo.botAttackFactual) {
                    message = stringsManager.getString(StringRes.bura_player_molodka)
                } else {
                    message = null
                }
                // Here isJubilee is false, so if the attack flags do not match, the method returns
                // null and nothing is emitted.
                isJubilee = false
            } else if (botCombination === CardCombination.MOSCOW) {
                message = stringsManager.getString(StringRes.bura_bot_moscow)
                isJubilee = true
            } else if (playerCombination === CardCombination.MOSCOW) {
                message = stringsManager.getString(StringRes.bura_player_moscow)
                isJubilee = true
            }
        } else {
            isJubilee = true
        }

        // Example: bot MOSCOW gives a message with auto move; player MOLODKA with botAttack false
        // gives no message and no jubilee, so the result is null.
        return if (!message.isNullOrEmpty() || isJubilee) {
            BuraCombinationEvent(
                message = message.orEmpty(),
                isAutoMove = isJubilee
            )
        } else {
            null
        }
    }

    fun reset() {
        currentState = null
        previousState = null
        clearHistory()
    }

    fun onGameStateChanged(
        gameState: FenleliaGameResponse,
        stringsManager: StringFormatter
    ) {
        // The previous state must be saved before it is overwritten, because the hand comparison
        // below reads it.
        previousState = currentState
        currentState = gameState
        clearHistory()

        val previousRound: RoundInfo? = gameState.previousRound
        val currentRound: RoundInfo? = gameState.round
        // An in-progress game with no previous round is treated as a fresh deal of the trump card
        // and the player's hand.
        if (previousRound == null && gameState.gameStatus === GameStatus.IN_PROGRESS) {
            val trumpCard: EmptyCard? = currentState?.trumpCard
            val playerCards = currentState?.round?.playerCards ?: emptyList()
            emit(BuraDistributionEvent(trumpCard, playerCards))
        } else {
            // On the first state after creation or reset, the controller only syncs and closes;
            // the early return skips the end-game and in-progress handling.
            if (previousState == null) {
                emit(BuraSyncStateEvent(currentState))
                emit(BuraEmptyEvent())
                return
            } else if (previousState?.round?.playerCards != currentRound?.playerCards) {
                val playerWon = previousRound?.result === RoundResult.PLAYER_WON
                val playerDidNotAttack = previousRound?.let { !it.botAttackFactual } ?: false
                val distributedCards = previousRound?.currentCards ?: emptyList()
                val distributedCardsCount = distributedCards.size
                if (playerWon) {
                    if (playerDidNotAttack) {
                        emit(
                            BuraTableEvent(
                                true,
                                true,
                                distributedCards
                            )
                        )
                    } else {
                        emit(
                            BuraTableEvent(
                                true,
                                false,
                                distributedCards.subList(distributedCardsCount / 2, distributedCardsCount)
                            )
                        )
                    }
                } else if (playerDidNotAttack) {
                    emit(
                        BuraTableEvent(
                            true,
                            true,
                            distributedCards.subList(0, distributedCardsCount)
                        )
                    )
                    // The random pause runs from 500 to 1999 ms.
                    val pause = random.nextInt(1500) + 500
                    emit(
                        BuraPauseEvent(pause.toInt())
                    )
                    emit(
                        BuraTableEvent(
                            false,
                            false,
                            distributedCards.subList(distributedCardsCount / 2, distributedCardsCount)
                        )
                    )
                }

                // The pause is 2000 ms when exactly one of playerWon and playerDidNotAttack holds,
                // 1000 ms when both hold, and there is no pause when neither holds.
                if (playerDidNotAttack != playerWon) {
                    emit(BuraPauseEvent(2000))
                } else if (playerDidNotAttack) {
                    emit(BuraPauseEvent(1000))
                }

                val cardsDiscardedByPlayer = previousRound?.cardsDiscardedByPlayer ?: emptyList()
                // This count is non-zero only when the player both won and did not attack; it then
                // equals the number of distributed cards.
                val cardsDiscardedByPlayerCount = when {
                    playerDidNotAttack && playerWon -> distributedCardsCount
                    else -> 0
                }
                emit(
                    BuraTrickEvent(
                        playerWon,
                        distributedCards,
                        cardsDiscardedByPlayer,
                        cardsDiscardedByPlayerCount,
                        gameState.playerPoints,
                        gameState.botPoints,
                        gameState.gameStatus === GameStatus.IN_PROGRESS
                    )
                )

                val cardsPickUpCount = when {
                    // Both branches compute 3 minus the bot's card count, capped by the deck
                    // count; the winning branch first clamps the deck count to at least 0.
                    // Example: deck 5 and bot 1 give min(2, 5) = 2.
                    playerWon -> Math.max(previousRound?.deckCardsCount ?: -3, 0).coerceAtMost(3 - (previousRound?.botCardsCount ?: 0))
                    else -> (3 - (previousRound?.botCardsCount ?: 0)).coerceAtMost(previousRound?.deckCardsCount ?: 0)
                }
                emit(
                    BuraPickUpEvent(
                        playerWon,
                        currentRound?.playerCards ?: emptyList(),
                        cardsPickUpCount
                    )
                )

                // The pause is 300 ms plus 150 ms per card in the new hand; for example, 3 cards
                // give 750 ms.
                val cardAnimPause = 300 + 150 * (currentRound?.playerCards?.size ?: 0)
                previousRound?.playerCards?.size
                emit(
                    BuraPauseEvent(cardAnimPause)
                )
            }
        }

        if (gameState.gameStatus !== GameStatus.IN_PROGRESS) {
            // botMove chooses which side's discards and points are reported, and the first
            // argument passed is its negation.
            val cards = if (gameState.botMove) currentRound?.botDiscardCards else currentRound?.playerDiscardCards
            emit(
                BuraEndGameEvent(
                    !gameState.botMove,
                    gameState.gameStatus,
                    cards ?: emptyList(),
                    if (gameState.botMove) gameState.botPoints else gameState.playerPoints,
                    gameState.winSum
                )
            )
        } else {
            // When the bot really attacked this round, its current cards are put on the table
            // before the sync.
            if (currentRound != null && currentRound.botAttackFactual) {
                val botCards = currentRound.currentCards ?: emptyList()
                emit(BuraTableEvent(false, true, botCards))
            }
            emit(BuraPauseEvent(350))
            emit(BuraSyncStateEvent(currentState))
            // createMessage runs only when at least one side has a combination other than
            // NO_COMBO.
            if (currentRound?.botCardCombination !== CardCombination.NO_COMBO || currentRound?.playerCardCombination !== CardCombination.NO_COMBO) {
                val message = createMessage(currentRound, stringsManager)
                if (message != null) {
                    emit(message)
                }
            }
        }

        emit(BuraEmptyEvent())
    }

    private fun emit(event: BuraEvent) {
        events.onNext(event)
    }

    fun clearHistory() {
        history.clear()
    }

    fun getCurrentState(): FenleliaGameResponse? = currentState

    /**
     * Returns the live list rather than a copy, and it is emptied on every state change and on
     * reset.
     */
    fun getHistory(): MutableList<EmptyCard> = history

    fun isWaitingForPlayer(): Boolean {
        val state = currentState
        return if (state != null) {
            // A null round counts as waiting, because a null botAttackFactual is not equal to
            // true.
            state.gameStatus === GameStatus.IN_PROGRESS && state.round?.botAttackFactual != true
        } else {
            false
        }
    }

    fun getEvents(): Observable<BuraEvent> = events

    companion object {
        private var cachedInstance: WeakReference<BuraGameController>? = null

        /**
         * Synchronized, so two concurrent first calls cannot each create a controller; the weak
         * reference lets an unused controller be collected.
         */
        @Synchronized
        fun getInstance(): BuraGameController {
            return cachedInstance?.get() ?: createInstance()
        }

        private fun createInstance(): BuraGameController {
            val controller = BuraGameController()
            cachedInstance = WeakReference(controller)
            return controller
        }
    }
}
