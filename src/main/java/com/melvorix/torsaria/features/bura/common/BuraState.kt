/*
 * Turns each incoming BuraGameState snapshot into an ordered script of UI events (deal, table
 * moves, pauses, trick, pick-up, end of game, sync, combination, render) pushed through one
 * PublishSubject. updateGameState is the single entry point: it shifts the current snapshot into
 * previousGameState, compares the finished round's hand with the new one to pick an animation
 * sequence, then emits either an end-game event or a sync plus optional combination event. Every
 * call ends with a BuraRenderEvent. Since a PublishSubject does not replay, subscribers only see
 * events emitted after they subscribe. getInstance hands out one shared instance that is held
 * weakly.
 */
package com.melvorix.torsaria.features.bura.common

import com.melvorix.torsaria.R
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.torsaria.features.bura.common.events.BuraCombinationEvent
import com.melvorix.torsaria.features.bura.common.events.BuraDistributionEvent
import com.melvorix.torsaria.features.bura.common.events.BuraEndGameEvent
import com.melvorix.torsaria.features.bura.common.events.BuraEvent
import com.melvorix.torsaria.features.bura.common.events.BuraPauseEvent
import com.melvorix.torsaria.features.bura.common.events.BuraPickUpEvent
import com.melvorix.torsaria.features.bura.common.events.BuraRenderEvent
import com.melvorix.torsaria.features.bura.common.events.BuraSyncStateEvent
import com.melvorix.torsaria.features.bura.common.events.BuraTableEvent
import com.melvorix.torsaria.features.bura.common.events.BuraTrickEvent
import com.melvorix.torsaria.features.bura.models.BuraCard
import com.melvorix.torsaria.features.bura.models.BuraCombination
import com.melvorix.torsaria.features.bura.models.BuraGameState
import com.melvorix.torsaria.features.bura.models.BuraGameStatus
import com.melvorix.torsaria.features.bura.models.BuraRound
import com.melvorix.torsaria.features.bura.models.BuraRoundResult
import rx.Observable
import rx.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.Random
import kotlin.math.max
import kotlin.math.min

class BuraState {
    /**
     * Subscribers get events on the thread that calls updateGameState, in exactly the order they
     * are emitted.
     */
    private val subjectEvents = PublishSubject.create<BuraEvent>()
    /**
     * getCards returns this same list instance, so callers see later clears.
     */
    private val cards = mutableListOf<BuraCard>()
    private val random = Random()

    /**
     * Null until a second snapshot arrives; it is used to detect the first sync and to tell
     * whether the player's hand changed.
     */
    private var previousGameState: BuraGameState? = null
    private var currentGameState: BuraGameState? = null

    /**
     * The subject and its subscribers are kept, and the next updateGameState call is handled as a
     * first snapshot.
     */
    fun reset() {
        previousGameState = null
        currentGameState = null
        cards.clear()
    }

    fun clearCards() {
        cards.clear()
    }

    fun getGameState(): BuraGameState? {
        return currentGameState
    }

    fun getCards(): List<BuraCard> {
        return cards
    }

    /**
     * A null state gives false, because null never equals IN_PROGRESS; a null botAttackFactual
     * still allows a move.
     */
    fun canMakeMove(): Boolean {
        return when {
            currentGameState?.gameStatus == BuraGameStatus.IN_PROGRESS &&
                    currentGameState?.round?.botAttackFactual != true -> true
            else -> false
        }
    }

    fun getSubjectEvents(): Observable<BuraEvent> {
        return subjectEvents
    }

    fun updateGameState(gameState: BuraGameState, stringsManager: GamesStringsManager) {

        // The shift must come first, because the branches below read previousGameState as the
        // snapshot before this one.
        previousGameState = currentGameState
        currentGameState = gameState
        cards.clear()

        val previousRound = currentGameState?.previousRound
        val round = currentGameState?.round

        when {
            // This is the first round of a running game, so the deal is animated. There is no
            // return here, so the sync or end-game part below still runs.
            previousRound == null &&
                    gameState.gameStatus == BuraGameStatus.IN_PROGRESS -> {
                emit(
                    BuraDistributionEvent(
                        currentGameState?.trumpCard,
                        currentGameState?.round?.playerCards ?: emptyList()
                    )
                )
            }
            // This is the first snapshot seen after an earlier round, so the UI syncs directly and
            // the trick animations and combination checks are skipped.
            previousGameState == null -> {
                emit(BuraSyncStateEvent(currentGameState))
                emit(BuraRenderEvent())
                return
            }
            // A changed hand means a trick has finished; previousRound describes that finished
            // trick.
            previousGameState?.round?.playerCards != gameState.round?.playerCards -> {
                val playerWon = previousRound?.result == BuraRoundResult.PLAYER_WON
                // This is true only when the finished round's botAttackFactual is explicitly
                // false; null counts as a bot attack.
                val showPickUp = !(previousRound?.botAttackFactual ?: true)
                val initialTableSize = previousRound?.currentCards?.size ?: 0

                when {
                    // If the player won and the bot did not attack, the whole table moves.
                    // Otherwise only the second half moves, e.g. with 4 table cards, subList(2, 4)
                    // gives the last two.
                    playerWon -> when {
                        showPickUp -> emit(
                            BuraTableEvent(
                                true,
                                true,
                                previousRound?.currentCards ?: emptyList()
                            )
                        )
                        else -> emit(
                            BuraTableEvent(
                                true,
                                false,
                                previousRound?.currentCards?.subList(
                                    initialTableSize / 2,
                                    initialTableSize
                                ) ?: emptyList()
                            )
                        )
                    }
                    else -> when {
                        // The player lost without a bot attack, so the full table is shown first.
                        // After a random pause of 500 to 1999 ms (nextInt's bound is exclusive),
                        // the second half is moved with both flags false.
                        showPickUp -> {
                            emit(
                                BuraTableEvent(
                                    true,
                                    true,
                                    previousRound?.currentCards?.subList(
                                        0,
                                        initialTableSize
                                    ) ?: emptyList()
                                )
                            )
                            val delay = random.nextInt(1500) + 500
                            emit(BuraPauseEvent(delay))
                            emit(
                                BuraTableEvent(
                                    false,
                                    false,
                                    previousRound?.currentCards?.subList(
                                        initialTableSize / 2,
                                        initialTableSize
                                    ) ?: emptyList()
                                )
                            )
                        }
                    }
                }

                when {
                    // Wait 2000 ms when exactly one of the two flags is true, 1000 ms when both
                    // are, and no extra pause when neither is.
                    showPickUp != playerWon -> emit(BuraPauseEvent(2000))
                    showPickUp -> emit(BuraPauseEvent(1000))
                }

                emit(
                    BuraTrickEvent(
                        playerWon,
                        previousRound?.currentCards ?: emptyList(),
                        previousRound?.cardsDiscardedByPlayer ?: emptyList(),
                        when {
                            // The table size is passed only when the player won a trick they led;
                            // otherwise it is 0.
                            showPickUp && playerWon -> initialTableSize
                            else -> 0
                        },
                        gameState.playerPoints,
                        gameState.botPoints,
                        gameState.gameStatus == BuraGameStatus.IN_PROGRESS
                    )
                )

                val playerCardsFromDeck = when {
                    playerWon -> {
                        // A null deck count becomes max(-3, 0) = 0. For example, with a bot card
                        // count of 1 and 5 cards in the deck, min(3 - 1, 5) = 2 cards are drawn.
                        // Only this branch clamps the deck count at zero.
                        val deckCardsCount = max(previousRound?.deckCardsCount ?: -3, 0)
                        min(3 - (previousRound?.botCardsCount ?: 0), deckCardsCount)
                    }
                    else -> min(
                        3 - (previousRound?.botCardsCount ?: 0),
                        previousRound?.deckCardsCount ?: 0
                    )
                }

                emit(
                    BuraPickUpEvent(
                        playerWon,
                        round?.playerCards ?: emptyList(),
                        playerCardsFromDeck
                    )
                )

                val amountOfCards = round?.playerCards?.size ?: 0

                // The pause grows with hand size: 3 cards give 3 * 150 + 300 = 750 ms.
                emit(BuraPauseEvent(amountOfCards * 150 + 300))
            }
        }

        when {
            // The game has ended. The winner flag is !botMove, and botMove also chooses whose
            // discards and points are reported.
            gameState.gameStatus != BuraGameStatus.IN_PROGRESS -> {
                emit(
                    BuraEndGameEvent(
                        !gameState.botMove,
                        gameState.gameStatus,
                        when {
                            gameState.botMove -> gameState.round?.botDiscardCards ?: emptyList()
                            else -> gameState.round?.playerDiscardCards ?: emptyList()
                        },
                        when {
                            gameState.botMove -> gameState.botPoints
                            else -> gameState.playerPoints
                        },
                        gameState.winSum
                    )
                )
            }
            else -> {
                // The bot attacked in the new round, so its table cards are shown before the state
                // syncs.
                if (round?.botAttackFactual == true) {
                    emit(
                        BuraTableEvent(
                            false,
                            true,
                            round.currentCards ?: emptyList()
                        )
                    )
                }

                // The sync comes after a short pause so the table animation can play first;
                // combinations are announced only after the sync.
                emit(BuraPauseEvent(350))
                emit(BuraSyncStateEvent(currentGameState))
                // A combination event is built only if either side has a combo, and the builder
                // may still return null.
                if (round?.botCardCombination != BuraCombination.NO_COMBO || round?.playerCardCombination != BuraCombination.NO_COMBO) {
                    createCombinationEvent(round, stringsManager)?.let { combinationEvent ->

                        emit(combinationEvent)
                    }
                }
            }
        }
        emit(BuraRenderEvent())
    }

    /**
     * Checks run in priority order: both bura, bot bura, player bura, bot molodka, player molodka,
     * bot moscow, player moscow. The first match decides the result.
     */
    private fun createCombinationEvent(
        round: BuraRound?,
        stringsManager: GamesStringsManager
    ): BuraCombinationEvent? {
        val playerCombination = round?.playerCardCombination
        val botCombination = round?.botCardCombination

        var message: String? = null
        var big = false

        when {
            // When both sides have bura, the event is big with no message, so the result is an
            // empty-message event.
            botCombination == BuraCombination.BURA &&
                    playerCombination == BuraCombination.BURA -> big = true
            botCombination == BuraCombination.BURA -> {
                message =
                    stringsManager.getString(R.string.bura_bot_bura)
                big = true
            }
            playerCombination == BuraCombination.BURA -> {
                message =
                    stringsManager.getString(R.string.bura_player_bura)
                big = true
            }
            botCombination == BuraCombination.MOLODKA -> {
                message = when {
                    // This message is shown only when the bot was not set to attack but actually
                    // did.
                    round?.botAttack == false && round.botAttackFactual ->
                        stringsManager.getString(R.string.bura_bot_molodka)
                    else -> null
                }
                big = true
            }
            playerCombination == BuraCombination.MOLODKA -> {
                message = when {
                    // The player molodka branch never sets big, so without this message it returns
                    // null.
                    round?.botAttack == true && !(round.botAttackFactual) ->
                        stringsManager.getString(R.string.bura_player_molodka)
                    else -> null
                }
            }
            botCombination == BuraCombination.MOSCOW -> {
                message =
                    stringsManager.getString(R.string.bura_bot_moscow)
                big = true
            }
            playerCombination == BuraCombination.MOSCOW -> {
                message =
                    stringsManager.getString(R.string.bura_player_moscow)
                big = true
            }
        }

        return when {
            // Null only when there is no text and big is false. A big event with no text carries
            // an empty string.
            message.isNullOrEmpty() && !big -> null
            else -> BuraCombinationEvent(message ?: "", big)
        }
    }

    private fun emit(event: BuraEvent) {
        subjectEvents.onNext(event)
    }

    companion object {
        /**
         * Once nothing else holds the instance, the next getInstance call builds a new one with
         * empty state and a new subject, and old subscribers receive nothing more.
         */
        private var instanceRef: WeakReference<BuraState>? = null

        /**
         * Calls are synchronized on the companion object, so two threads cannot each create a
         * separate instance at once.
         */
        @Synchronized
        fun getInstance(): BuraState {
            val currentInstance = instanceRef?.get()
            return if (currentInstance != null) {
                currentInstance
            } else {
                BuraState().also { instanceRef = WeakReference(it) }
            }
        }
    }
}
