/*
 * Drives the shared screen of a two-sided bet game. The presenter pushes a game state, and the
 * fragment switches between the bet controls (play button and start placeholder) and the game
 * controls (message text plus views supplied by the subclass); it also shows or hides the
 * take-money button. Views are looked up from the root view on each access. onScreenReady must run
 * before any call that touches gameViews, because that list is filled there. While the presenter
 * reports a restore state, each visibility change is applied at once; otherwise it is animated.
 */
package app.leftright.view

import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.TransitionManager
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import casino.base.BaseGameFragment
import com.melvorix.torsaria.features.leftright.common.presenters.BaseGaragePresenter
import com.melvorix.torsaria.utils.TransitionBuilder
import com.melvorix.ui_core.utils.animation.ViewAnimations
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import app.leftright.view.LeftRightView.GameState
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import res.StringRes
import app.ui.ids.ViewIds

abstract class BaseDalvoVexFragment : BaseGameFragment(), LeftRightView {

    /**
     * Last state applied by setBetState. It is null until the first call, so the first BET or GAME
     * always counts as a change.
     */
    private var currentBet: GameState? = null
    private var gameViews: List<View>? = null
    abstract override val presenter: BaseGaragePresenter<LeftRightView>

    private val btnTakeMoney: Button
        get() = requireView().findViewById(ViewIds.btnTakeMoney)

    private val tvMessage: TextView
        get() = requireView().findViewById(ViewIds.tvMessage)

    private val startPlaceholder: ImageView
        get() = requireView().findViewById(ViewIds.startPlaceholder)

    private val btnPlay: CasinoMitaVia
        get() = requireView().findViewById(ViewIds.btnPlay)

    /**
     * currentBet is updated after both helpers because they compare the new state with the
     * previous one. For example, going from BET to GAME hides the bet views (false versus the
     * previous true) and shows the game views (true versus false). EMPTY hides whichever group was
     * shown.
     */
    override fun setBetState(gameState: GameState) {
        updateBetViews(visible = gameState == GameState.BET)
        updateGameViews(visible = gameState == GameState.GAME)
        currentBet = gameState
    }

    override fun setControlsEnabled(enabled: Boolean) {
        // Uses the list filled in onScreenReady, so this must not run before it.
        gameViews!!.forEach { it.isEnabled = enabled }
        btnTakeMoney.isEnabled = enabled
    }

    override fun setTakeMoneyAmount(takeMoneyAmount: Float) {
        btnTakeMoney.text = getString(StringRes.gold_of_west_button, takeMoneyAmount)
    }

    override fun setTakeMoneyVisible(visible: Boolean) {
        val visibilityFlag = if (visible) View.VISIBLE else View.INVISIBLE
        // Returns early when the button already has the target visibility, so repeated calls start
        // no extra animation.
        if (visibilityFlag != btnTakeMoney.visibility) {
            if (presenter.isInRestoreState(this)) {
                btnTakeMoney.visibility = visibilityFlag
            } else {
                ViewAnimations.animateVisibility(btnTakeMoney, visibilityFlag).start()
            }
        }
    }

    override fun showInfoDialog() {
        ConfirmDialogs.newInstance({
            presenter.runPendingAction()
        }).show(childFragmentManager, ConfirmDialogs.TAG)
    }

    override fun showMessage(message: String) {
        if (!presenter.isInRestoreState(this)) {
            tvMessage.parent.run {
                // Animates the layout change that the new text causes in the message's parent,
                // leaving the take-money button and its children out of the transition.
                TransitionManager.beginDelayedTransition(
                    this as ViewGroup,
                    TransitionBuilder()
                        .setOrdering(3)
                        .excludeTarget(
                            ViewIds.btnTakeMoney,
                            true
                        )
                )
            }
        }
        tvMessage.text = message
    }

    override fun onScreenReady() {
        super.onScreenReady()
        btnPlay.setOnPlayButtonClick({ presenter.placeBet(btnPlay.value) }, Timeout.TIMEOUT_200)
        btnTakeMoney.setThrottledClick {
            presenter.requestTakeMoney()
        }
        // Filled only once the views exist; setControlsEnabled and updateGameViews depend on it
        // being set.
        gameViews = getGameViews()
    }

    override fun showWinResult(max: Float, min: Float, currency: String, type: TorsaRiaType) {
        super.showWinResult(max, min, currency, type)
        // The game's own bet view takes the limits as the base screen's does.
        btnPlay.setLimits(max, min)
    }

    private fun updateBetViews(visible: Boolean) {
        if (visible != (currentBet == GameState.BET)) {
            val visibilityFlag = if (visible) View.VISIBLE else View.INVISIBLE
            if (presenter.isInRestoreState(this)) {
                btnPlay.visibility = visibilityFlag
                startPlaceholder.visibility = visibilityFlag
            } else {
                ViewAnimations.animateVisibility(btnPlay, visibilityFlag).start()
                ViewAnimations.animateVisibility(startPlaceholder, visibilityFlag).start()
            }
        }
    }

    private fun updateGameViews(visible: Boolean) {
        if (visible != (currentBet == GameState.GAME)) {
            val visibilityFlag = if (visible) View.VISIBLE else View.INVISIBLE
            if (presenter.isInRestoreState(this)) {
                gameViews!!.forEach { it.visibility = visibilityFlag }
                tvMessage.visibility = visibilityFlag
            } else {
                // Each game view's animation is joined to the message animation through the
                // builder's with, so the whole group fades together.
                AnimatorSet().apply {
                    play(ViewAnimations.animateVisibility(tvMessage, visibilityFlag)).run {
                        gameViews!!.forEach { with(ViewAnimations.animateVisibility(it, visibilityFlag)) }
                    }
                }.start()
            }
        }
    }

    protected abstract fun getGameViews(): List<View>
}
