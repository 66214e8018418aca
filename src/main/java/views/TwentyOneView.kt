package views

import android.view.View
import com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse
import com.melvorix.torsaria.features.twentyone.models.WinStatus
import com.melvorix.torsaria.features.twentyone.toActionResponse
import com.melvorix.torsaria.features.twentyone.toActionStatus
import com.melvorix.torsaria.features.twentyone.views.TwentyOneCardsView
import io.reactivex.Completable
import solitaire.model.GameActionResponse

/**
 * The twenty-one view as TwentyOneFragment names its parts. The presenter drives
 * [com.melvorix.torsaria.features.twentyone.TwentyOneView]; each of its commands is handed to the
 * matching part here, and the player's hand reports its points through the card view's update
 * interface.
 */
interface TwentyOneView : com.melvorix.torsaria.features.twentyone.TwentyOneView, TwentyOneCardsView.UpdateInterface {
    fun showInitialState()
    fun onResetControls()
    fun clearBetSum() {}
    fun setButtonsEnabled(isRunning: Boolean)
    fun onGameStatusChanged(points: Int, status: solitaire.model.WinStatus, gameStatus: Int)
    fun showPlayerCards(response: GameActionResponse, lastMove: Boolean, finished: Boolean)
    fun showDealerCards(response: GameActionResponse, lastMove: Boolean, finished: Boolean)
    fun onPrizeStatus(points: Int, status: solitaire.model.WinStatus)
    fun showRoundResult(response: GameActionResponse, lastBet: Boolean)
    fun showExitDialog()
    fun loadBackground(): Completable
    fun findViewCached(viewId: Int): View?
    fun onMoreBet()
    fun onMinBet()
    fun clearViewCache()
    fun setPlayAgainVisible(isVisible: Boolean)

    /** A new or restored round: the in-game controls and both hands. */
    override fun initGame(response: TwentyOneResponse, isNewGame: Boolean) {
        showGameInProgress()
        showRoundResult(response.toActionResponse(), false)
    }

    override fun onOpenCard(response: TwentyOneResponse, isOpen: Boolean) =
        showPlayerCards(response.toActionResponse(), false, !isOpen)

    /** The player stood: the dealer's hand is completed. */
    override fun onCloseGame(response: TwentyOneResponse, isFinished: Boolean) =
        showDealerCards(response.toActionResponse(), false, isFinished)

    override fun enableBottomButtons(enable: Boolean) = setButtonsEnabled(enable)

    // The hands report their points and card count themselves (below), so these commands of the
    // view need no part of the screen.
    override fun lastCardAdded(result: Int, state: WinStatus) {}
    override fun twentyOneAnimationStarted() {}
    override fun twentyOneAnimationFinished(result: Int, state: WinStatus) {}
    override fun setBetMinimal() {}
    override fun setBetCurrent() {}

    override fun onPointsChanged(points: Int, status: WinStatus, roundState: Int) =
        onGameStatusChanged(points, status.toActionStatus(), roundState)

    override fun onCardsCountChanged(count: Int, status: WinStatus) = onPrizeStatus(count, status.toActionStatus())
}
