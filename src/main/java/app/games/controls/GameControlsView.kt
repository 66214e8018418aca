/*
 * Declares the commands a game's control panel receives: button display and enabling, status and
 * info messages, win, loss and game-over notices, sound and the bet sum. Under Moxy's
 * AddToEndSingleStrategy, set on the interface, each command keeps only its latest call to replay
 * when a view reattaches.
 */
package app.games.controls

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameControlsView : NewOneXBonusesView {

    /**
     * collectText defaults to empty, so callers without a collect button can leave it out.
     */
    fun showButtons(isGameInProgress: Boolean, hasCollectButton: Boolean, collectText: String = "")

    override fun hideButtons()

    fun setButtonsEnabled(enabled: Boolean)

    override fun showLoading()

    fun showStatusMessage(isGameInProgress: Boolean, message: String)

    fun showInfoMessage(message: String, hasCollectButton: Boolean)

    override fun setSoundEnabled(isMuted: Boolean)

    fun showWinAmount(amount: Double, currency: String)

    fun showGameOver()

    fun showLoseMessage()

    fun updateBetSum(amount: Float, currency: String)
}
