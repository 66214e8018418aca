/*
 * Tracks the current and previous FenleliaState of a card round and turns state changes into calls
 * on a FenleliaView; when the view is null, the view work is skipped. processState and
 * handleAbandon pick the view updates from who attacks and what lies on the table, then record the
 * state through setState. render draws only once setState or enableRender has raised
 * awaitingRender. handleTerminalState treats any status other than 1 as terminal and clears both
 * states.
 */
package calravex

import cards.FenleliaState
import app.casino.cards.TableCard
import com.melvorix.torsaria.features.fenlelia.FenleliaView

class FenleliaStateManager {

    /**
     * Snapshot that render shows in place of currentState. setState makes it equal to
     * currentState, moveCardToTable replaces it with an edited copy, and refreshView and
     * handleTerminalState clear it.
     */
    private var previousState: FenleliaState? = null
    private var currentState: FenleliaState? = null
    /**
     * Gate for render. It is false after construction, setState and enableRender set it to true,
     * and only reset sets it back to false.
     */
    private var awaitingRender = false

    /**
     * Is -1 when there is no state, otherwise the state's controlTry.
     */
    val roundNumber: Int
        get() = currentState?.controlTry ?: -1

    val state: FenleliaState?
        get() = currentState

    val isStateEmpty: Boolean
        get() = currentState == null

    fun refreshView(fenleliaView: FenleliaView?) {
        previousState = null
        render(fenleliaView)
    }

    /**
     * A non-null state whose status is not 1 clears both states even when the view is null, shows
     * the win view, and returns true. A null state or status 1 changes nothing and returns false.
     */
    fun handleTerminalState(newState: FenleliaState?, fenleliaView: FenleliaView?): Boolean {
        if (newState != null && newState.status != 1) {
            currentState = null
            previousState = null
            fenleliaView?.showWinState(newState)
            return true
        }
        return false
    }

    fun reset() {
        currentState = null
        previousState = null
        awaitingRender = false
    }

    fun enableRender(fenleliaView: FenleliaView?) {
        awaitingRender = true
        render(fenleliaView)
    }

    /**
     * Does nothing without a view or state, or while the bot attacks. A finished turn hides the
     * dialogs and an open turn shows the bet panel.
     */
    fun updateButtons(fenleliaView: FenleliaView?) {
        if (fenleliaView == null) return
        currentState?.let {
            if (!it.botIsAttack) {
                if (it.turnFinished) {
                    fenleliaView.hideDialogs()
                } else {
                    fenleliaView.showBetPanel()
                }
            }
        }
    }

    /**
     * Only the first player card matching isSameCard is removed, and the argument card is appended
     * to the table. For example, player [A,B], table [] and card B give player [A], table [B].
     * When no card matches, the lists are copied unchanged.
     */
    fun moveCardToTable(card: TableCard) {
        val playerCards = currentState?.playerCads?.toMutableList() ?: mutableListOf()
        val tableCards = currentState?.currentTableCards?.toMutableList() ?: mutableListOf()

        for (playerCard in currentState?.playerCads ?: listOf()) {
            if (playerCard.isSameCard(card)) {
                playerCards.remove(playerCard)
                tableCards.add(card)
                break
            }
        }

        // Only previousState changes; with no current state it becomes a default FenleliaState.
        previousState = currentState?.copy(playerCads = playerCards, currentTableCards = tableCards) ?: FenleliaState()
    }

    /**
     * With no current state it shows game over instead of the round result; lockControls always
     * runs before showRoundResult.
     */
    fun render(fenleliaView: FenleliaView?) {
        if (awaitingRender && fenleliaView != null) {
            currentState?.let {
                fenleliaView.lockControls()
                fenleliaView.showRoundResult(previousState ?: it)
            } ?: fenleliaView.showGameOver()
        }
    }

    /**
     * invalidateMenu fires only when the presence of a state flips, because && binds tighter than
     * ||. For example, after reset, setState(x) invalidates the menu, but a following setState(y)
     * does not. A card-move snapshot counts as present.
     */
    fun setState(newState: FenleliaState?, fenleliaView: FenleliaView?) {
        currentState = newState
        if (previousState != null && newState == null || previousState == null && newState != null) {
            fenleliaView?.invalidateMenu()
        }
        previousState = currentState
        awaitingRender = true
    }

    /**
     * Unless the bot was attacking, a terminal state ends handling at once. A null view returns
     * before setState, so that state is not recorded.
     */
    fun handleAbandon(stateAfterAbandon: FenleliaState, fenleliaView: FenleliaView?) {
        if (currentState?.botIsAttack != true && handleTerminalState(stateAfterAbandon, fenleliaView)) {
            return
        }

        if (fenleliaView == null) {
            return
        }

        // This still reads the state from before the abandon, because setState runs only
        // afterwards.
        if (currentState?.botIsAttack == true) {
            fenleliaView.showConcedeState(stateAfterAbandon)
            fenleliaView.hideBetPanel()
        } else if (stateAfterAbandon.currentTableCards?.isEmpty() == true) {
            fenleliaView.showNewGame()
        }

        setState(stateAfterAbandon, fenleliaView)

        // A bot-attack round skipped the first terminal check, so it can still end here, after the
        // state was recorded.
        if (handleTerminalState(stateAfterAbandon, fenleliaView)) {
            return
        }

        fenleliaView.showRoundState(stateAfterAbandon, false)
        val cards = stateAfterAbandon.currentTableCards
        if (stateAfterAbandon.botIsAttack && cards != null && cards.isNotEmpty()) {
            fenleliaView.setCardSelected(cards[0], false)
        }

        fenleliaView.showLoseState(stateAfterAbandon)
    }

    /**
     * Early branching uses the previous state's attacker, and a status-2 state exits before
     * setState. For any other non-1 status, the later handleTerminalState call clears the state
     * right after it is recorded.
     */
    fun processState(fenleliaState: FenleliaState, fenleliaView: FenleliaView?) {
        if (fenleliaView != null) {
            // null when there is no current state yet
            val playerAttacks = currentState?.let { !it.botIsAttack }

            if (fenleliaState.status == 2 && handleTerminalState(fenleliaState, fenleliaView)) {
                return
            }

            // With no prior state, playerAttacks is null and falls into the else branch, as a bot
            // attack would.
            if (playerAttacks == true) {
                if (fenleliaState.turnFinished) {
                    fenleliaView.setControlsEnabled(true)
                } else {
                    // When the table cards are empty or null, a default TableCard() is selected
                    // instead.
                    fenleliaView.setCardSelected(fenleliaState.currentTableCards?.firstOrNull() ?: TableCard(), true)
                }
            } else {
                if (fenleliaState.currentTableCards?.isEmpty() == true) {
                    fenleliaView.showBetPanel()
                    fenleliaView.showRoundState(fenleliaState, true)
                    fenleliaView.showNewGame()
                } else {
                    fenleliaView.setCardSelected(fenleliaState.currentTableCards?.firstOrNull() ?: TableCard(), false)
                }
            }
        }

        setState(fenleliaState, fenleliaView)
        handleTerminalState(fenleliaState, fenleliaView)
        // This runs even when the line above has just cleared a terminal state.
        fenleliaView?.showLoseState(fenleliaState)
    }
}
