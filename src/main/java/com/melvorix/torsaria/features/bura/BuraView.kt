package com.melvorix.torsaria.features.bura

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import app.bura.events.BuraCombinationEvent
import app.bura.events.BuraDistributionEvent
import app.bura.events.BuraEndGameEvent
import app.bura.events.BuraPauseEvent
import app.bura.events.BuraPickUpEvent
import app.bura.events.BuraSyncStateEvent
import app.bura.events.BuraTableEvent
import app.bura.events.BuraTrickEvent
import games.fenlelia.FenleliaGameResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Calls without their own strategy are kept in the view state, one per method, and replayed to a
 * view that attaches again.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BuraView : NewOneXBonusesView {
    fun syncState(event: BuraSyncStateEvent)

    fun updateGame(response: FenleliaGameResponse)

    override fun updateBalance()

    fun setDiscardEnabled(enabled: Boolean)

    fun setButtonsVisible(startGame: Boolean, newGame: Boolean)

    fun setBetEnabled(enabled: Boolean)

    fun setCardsEnabled(enabled: Boolean)

    fun setAutoMoveVisible(visible: Boolean)

    /**
     * Skip strategy: the call is delivered only to an attached view and is not kept, so a
     * recreated view does not replay it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun setMenuEnabled(enabled: Boolean)

    fun invalidateMenu()

    /**
     * One-off animations and messages use the skip strategy so that reattaching does not run them
     * a second time.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showDistribution(event: BuraDistributionEvent)

    @StateStrategyType(SkipStrategy::class)
    fun showTable(event: BuraTableEvent)

    @StateStrategyType(SkipStrategy::class)
    fun showCombination(event: BuraCombinationEvent)

    @StateStrategyType(SkipStrategy::class)
    fun showTrick(event: BuraTrickEvent)

    @StateStrategyType(SkipStrategy::class)
    fun showEndGame(event: BuraEndGameEvent)

    @StateStrategyType(SkipStrategy::class)
    fun showPause(event: BuraPauseEvent)

    @StateStrategyType(SkipStrategy::class)
    fun showPickUp(event: BuraPickUpEvent)

    @StateStrategyType(SkipStrategy::class)
    fun showMessage(message: String, autoMove: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun clearTable()

    /*
     * The members BuraPresenter drives besides the ones above.
     */

    /** The game as the server holds it now (a restored or a loaded game). */
    fun showGame(game: FenleliaGameResponse)

    /** The controller has played out all events of the last state. */
    @StateStrategyType(SkipStrategy::class)
    fun showEmpty()

    /** Nothing is animating: the cards may be chosen, and the move made when the player is to move. */
    fun showEmptyState(cardsEnabled: Boolean, isWaitingForPlayer: Boolean)

    /** Whether the player opened the cards in the finished game. */
    fun setPlayerOpensVisible(playerOpens: Boolean)

    fun setBetMenuVisible(visible: Boolean)

    fun setActionMenuVisible(visible: Boolean)

    fun setResultMenuVisible(visible: Boolean)

    fun setOpenCardsButtonEnabled(enabled: Boolean)
}
