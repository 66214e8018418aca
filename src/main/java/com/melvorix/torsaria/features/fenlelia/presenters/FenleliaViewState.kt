/*
 * Tracks the game state a presenter shows and turns incoming server states into calls on
 * FenleliaView. currentState holds the last accepted state, pendingState holds a copy that may
 * have been edited for display, and isPending controls whether publishPendingState renders
 * anything. onStateReceived and handleAbandon animate a new state, then commit it through setState
 * and check it with applyTerminalState, which ends the game on any status other than 1.
 */
package com.melvorix.torsaria.features.fenlelia.presenters

import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.fenlelia.FenleliaView
import com.melvorix.torsaria.features.fenlelia.models.FenleliaState

internal class FenleliaViewState {
    private var currentState: FenleliaState? = null
    private var pendingState: FenleliaState? = null
    /**
     * Set to true by markPending and setState and reset only by clear, so once set it stays set
     * across later publishes.
     */
    private var isPending = false

    /**
     * Without a current state this yields -1.
     */
    val stateId: Int
        get() = currentState?.controlTry ?: -1

    val state: FenleliaState?
        get() = currentState

    val isStateEmpty: Boolean
        get() = currentState == null

    fun resetPending(view: FenleliaView?) {
        pendingState = null
        publishPendingState(view)
    }

    fun markPending(view: FenleliaView?) {
        isPending = true
        view?.showBetLayout()
    }

    fun clear() {
        currentState = null
        pendingState = null
        isPending = false
    }

    fun setState(state: FenleliaState?, view: FenleliaView?) {
        currentState = state
        // The menu is invalidated only when state presence flips: pending set but the new state
        // null, or no pending but a new state present. Two non-null states in a row leave the menu
        // alone.
        if (view != null && ((pendingState != null && currentState == null) || (pendingState == null && currentState != null))) {
            view.invalidateMenu()
        }
        // Pending is reset to the committed state, which drops any edit made by moveCardToTable.
        pendingState = currentState
        isPending = true
    }

    fun applyTerminalState(state: FenleliaState?, view: FenleliaView?): Boolean {
        // A null state is never terminal. For example, status 2 clears both states, shows the end
        // game and returns true, while status 1 returns false and changes nothing.
        if (state != null && state.status != 1) {
            currentState = null
            pendingState = null
            view?.setEndGame(state)
            return true
        }
        return false
    }

    fun refreshView(view: FenleliaView?) {
        val current = currentState ?: return
        if (current.isBotIsAttack) return
        if (view == null) return
        if (currentState?.isTurnFinished == true) {
            view.opponentTakeAllCards()
        } else {
            view.dropTable()
        }
    }

    fun moveCardToTable(card: CasinoCard) {
        // Works on copies, so currentState itself is never changed. Only the first hand card
        // matched by isSameCard moves, and a card not in the hand leaves both lists as they were.
        val playerCards = currentState?.playerCads?.toMutableList() ?: mutableListOf()
        val tableCards = currentState?.currentTableCards?.toMutableList() ?: mutableListOf()
        for (playerCard in currentState?.playerCads ?: emptyList()) {
            if (playerCard.isSameCard(card)) {
                playerCards.remove(playerCard)
                tableCards.add(card)
                break
            }
        }
        // With no current state, the pending state becomes a default FenleliaState.
        pendingState = currentState?.copy(
                currentTableCards = tableCards,
                playerCads = playerCards
        ) ?: FenleliaState()
    }

    fun publishPendingState(view: FenleliaView?) {
        if (isPending) {
            if (view != null) {
                if (currentState == null) {
                    view.showBetLayout()
                } else {
                    view.startGame()
                    // Renders the moveCardToTable edit if there is one, otherwise the committed
                    // state.
                    view.setState(pendingState ?: currentState ?: FenleliaState())
                }
            }
        }
    }

    fun handleAbandon(stateAfterAbandon: FenleliaState, view: FenleliaView?) {
        val current = currentState
        // Because of short-circuiting, the terminal check is skipped when the current state is a
        // bot attack. Otherwise a terminal abandon result ends the game here and the whole block
        // is skipped.
        if ((current != null && current.isBotIsAttack) || !applyTerminalState(stateAfterAbandon, view)) {
            if (view == null) return
            val current = currentState
            if (current != null && current.isBotIsAttack) {
                view.throwCards(stateAfterAbandon)
                view.takeAllCards()
            } else {
                if (stateAfterAbandon.currentTableCards?.isEmpty() == true) {
                    view.showYouTurn()
                }
            }
            setState(stateAfterAbandon, view)
            // Checked again after the commit, since the bot-attack path skipped the first check.
            if (applyTerminalState(stateAfterAbandon, view)) return
            view.drawCards(stateAfterAbandon, false)
            val cards = stateAfterAbandon.currentTableCards
            if (stateAfterAbandon.isBotIsAttack && cards != null && cards.isNotEmpty()) {
                view.showBotPlay(cards[0], false)
            }
            view.checkCorrectState(stateAfterAbandon)
        }
    }

    fun onStateReceived(fenleliaState: FenleliaState, view: FenleliaView?) {
        if (view != null) {
            val previous = currentState
            // True when the previous state had isBotIsAttack false, and null when there was no
            // previous state, so a first state takes the else branch.
            val isBotTurn = previous?.isBotIsAttack?.let { !it }
            // Only status 2 can return early here; other terminal statuses are still applied after
            // setState below.
            if (fenleliaState.status == 2) {
                if (applyTerminalState(fenleliaState, view)) {
                    return
                }
            }
            if (isBotTurn == true) {
                if (fenleliaState.isTurnFinished) {
                    view.setEndTurn(true)
                } else {
                    view.showBotPlay(fenleliaState.currentTableCards?.firstOrNull() ?: CasinoCard(), true)
                }
            } else {
                val table = fenleliaState.currentTableCards
                if (table != null && table.isEmpty()) {
                    view.dropTable()
                    view.drawCards(fenleliaState, true)
                    view.showYouTurn()
                } else {
                    view.showBotPlay(fenleliaState.currentTableCards?.firstOrNull() ?: CasinoCard(), false)
                }
            }
        }
        // The commit runs even without a view, so the state stays current for later refreshes.
        setState(fenleliaState, view)
        applyTerminalState(fenleliaState, view)
        view?.checkCorrectState(fenleliaState)
    }
}
