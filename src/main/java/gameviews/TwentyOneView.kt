package gameviews

import com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse
import com.melvorix.torsaria.features.twentyone.models.TwentyOneStatus
import com.melvorix.torsaria.features.twentyone.models.WinStatus
import com.melvorix.torsaria.features.twentyone.views.TwentyOneCardsView

/**
 * The twenty-one view as TwentyOneActivity names its parts. The presenter drives
 * [com.melvorix.torsaria.features.twentyone.TwentyOneView]; each of its commands is handed to the
 * matching part here, and the player's hand reports its points through the card view's update
 * interface.
 */
interface TwentyOneView : com.melvorix.torsaria.features.twentyone.TwentyOneView, TwentyOneCardsView.UpdateInterface {
    fun showFinishedState()
    fun showBetState()
    fun showMessageWithRetry(message: String, duration: Long)
    fun showCancelGameDialog()
    fun showPlayState() {}
    fun onPlayBetSum()
    fun onMinBetClick()
    fun clearBetInput() {}
    fun showDealerCards(response: TwentyOneResponse, delayedRun: Boolean)
    fun showPlayerCards(response: TwentyOneResponse, delayedRun: Boolean)
    fun showAllCards(response: TwentyOneResponse, delayedRun: Boolean)
    fun showBetControls() {}
    fun disableButtons()
    fun updateButtonsState(cards: Int, status: TwentyOneStatus, dealerCards: Int)
    fun onPlayerStatusChanged(cardsCount: Int, status: TwentyOneStatus)
    fun setButtonsEnabled(enabled: Boolean)

    /** A new or restored round: the in-game controls and both hands. */
    override fun initGame(response: TwentyOneResponse, isNewGame: Boolean) {
        showBetControls()
        showAllCards(response, false)
    }

    override fun onOpenCard(response: TwentyOneResponse, isOpen: Boolean) = showPlayerCards(response, false)

    /** The player stood: the dealer's hand is completed. */
    override fun onCloseGame(response: TwentyOneResponse, isFinished: Boolean) = showDealerCards(response, false)

    override fun enableBottomButtons(enable: Boolean) = setButtonsEnabled(enable)

    // The hands report their points and card count themselves (below), so these commands of the
    // view need no part of the screen.
    override fun lastCardAdded(result: Int, state: WinStatus) {}
    override fun twentyOneAnimationStarted() {}
    override fun twentyOneAnimationFinished(result: Int, state: WinStatus) {}
    override fun setBetMinimal() {}
    override fun setBetCurrent() {}

    override fun onPointsChanged(points: Int, status: WinStatus, roundState: Int) =
        updateButtonsState(points, status, roundState)

    override fun onCardsCountChanged(count: Int, status: WinStatus) = onPlayerStatusChanged(count, status)
}
