/*
 * Hosts the thimbles game screen, where a spinner picks a 1-based position from a list of bet
 * factors and a ThimblesWidget animates the thimbles. User actions such as the casinoMitaVia
 * button, thimble taps and dialog confirmations go to ThimblesPresenter. The presenter drives the
 * screen back through the ThimblesView overrides setFactors, startGame, open, endGame and reset.
 * The spinner's 0-based index and the widget's 1-based thimble position are converted by adding or
 * subtracting one wherever they meet. A round locks the spinner in startGame, and reset unlocks it
 * and also resets the widget.
 */
package com.melvorix.torsaria.features.thimbles

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.thimbles.ThimblesModule
import android.app.Application
import android.view.View

import androidx.appcompat.widget.AppCompatSpinner

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.thimbles.presenters.ThimblesPresenter
import com.melvorix.torsaria.features.thimbles.views.ThimblesWidget

import com.melvorix.torsaria.features.thimbles.ThimblesView


import io.reactivex.Completable

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.AndroidUtils

import u9.LayoutIds
import app.ui.ids.ViewIds

import com.melvorix.torsaria.di.GamesComponent

import com.melvorix.torsaria.features.common.adapters.ThimblesGameSpinnerAdapter as FloatSpinnerAdapter

class ThimblesActivity : NewBaseGameWithBonusActivity(), ThimblesView {

    @InjectPresenter
    override lateinit var presenter: ThimblesPresenter

    /**
     * Keeps the spinner and the widget in step: thimble position 3 selects spinner index 2 and
     * exposes thimble 3 in the widget.
     */
    private fun applySelection(thimblePosition: Int) {
        findViewById<AppCompatSpinner>(ViewIds.spGame).setSelection(thimblePosition - 1)
        findViewById<ThimblesWidget>(ViewIds.twThimbles).exposeThimble(thimblePosition)
    }

    fun setSpinnerEnabled(enabled: Boolean) {
        with(findViewById<AppCompatSpinner>(ViewIds.spGame)) {
            isEnabled = enabled
            // The spinner's currently shown item view has its own enabled state, so it is toggled
            // too; it can be null when nothing is selected, hence the safe call.
            selectedView?.isEnabled = enabled
        }
    }

    fun showGameResult(sum: Int, gameFinished: Boolean) {
        findViewById<ThimblesWidget>(ViewIds.twThimbles).complete(
            sum = sum,
            gameFinished = gameFinished,
            choice = findViewById<AppCompatSpinner>(ViewIds.spGame).selectedItemPosition + 1
        )
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = currentPresenter()

    fun selectThimble(thimblePosition: Int) {
        // Nothing changes while the presenter locks selection. In a restore state the selection is
        // handed to AndroidUtils.whenLaidOut with the widget instead of being applied at once.
        if (!currentPresenter().isSelectionLocked()) {
            if (currentPresenter().isInRestoreState(this)) {
                AndroidUtils.whenLaidOut(findViewById<ThimblesWidget>(ViewIds.twThimbles), {
                    applySelection(thimblePosition)
                })
            } else {
                applySelection(thimblePosition)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick {
            // Starts a round with the 1-based spinner position and the current value of
            // casinoMitaVia.
            currentPresenter().startGame(
                findViewById<AppCompatSpinner>(ViewIds.spGame).selectedItemPosition + 1,
                casinoMitaVia.value
            )
        }
        findViewById<ThimblesWidget>(ViewIds.twThimbles).apply {
            setSelectListener(object : ThimblesWidget.SelectListener {
                override fun onThimbleSelected(thimblePosition: Int) {
                    // Taps are ignored unless a game is active; otherwise the ball and cover
                    // animations start before the presenter learns the chosen position.
                    if (currentPresenter().isGameActive()) {
                        findViewById<ThimblesWidget>(ViewIds.twThimbles).let { twThimbles ->
                            twThimbles.animateBallJump()
                            twThimbles.moveCoverOnThimble(thimblePosition)
                            currentPresenter().onThimbleChosen(thimblePosition)
                        }
                    }
                }

                override fun onFinished() {
                    currentPresenter().onAnimationFinished()
                }
            })
        }
    }

    fun showBets(betList: List<Float>) {
        // Each call builds a new adapter, replacing all spinner items with the given factors.
        findViewById<AppCompatSpinner>(ViewIds.spGame).adapter =
            FloatSpinnerAdapter(application, betList)
    }

    override fun getLayoutId(): Int = LayoutIds.activity_thimbles_x

    fun currentPresenter(): ThimblesPresenter = presenter

    @ProvidePresenter
    fun providePresenter(): ThimblesPresenter {
        return currentPresenter()
    }

    fun showCancelDialog() {
        // The presenter's onCancelConfirmed runs only from the dialog's confirm callback.
        ConfirmDialogs.newInstance {
            currentPresenter().onCancelConfirmed()
        }.show(
            supportFragmentManager,
            ConfirmDialogs.TAG
        )
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // A new ThimblesModule is created on each injection.
        gamesComponent.createThimblesComponent(ThimblesModule()).inject(this)
    }

    fun onRetryBet(coeff: Float) {
        // When the finish dialog's callback runs, the presenter first ends the game action and
        // then resets its game state.
        showFinishDialog(coeff, null) {
            currentPresenter().onGameActionEnd()
            currentPresenter().resetGameState()
        }
    }

    /**
     * Returns a Completable that is already complete.
     */
    fun completeAction() = Completable.complete()

    override fun setFactors(factors: List<Float>) = showBets(factors)

    /**
     * A round runs with betSum balls (the 1-based factor position): the choice is shown and locked
     * until the round ends.
     */
    override fun startGame(betSum: Int) {
        selectThimble(betSum)
        setSpinnerEnabled(false)
    }

    /** The chosen thimble is lifted; it holds a ball when the round was won. */
    override fun open(index: Int, wasOpened: Boolean) = showGameResult(if (wasOpened) 1 else 0, true)

    /**
     * The win sum becomes the coefficient shown in onRetryBet's finish dialog.
     */
    override fun endGame(winSum: Float) = onRetryBet(winSum)

    override fun reset() {
        super.reset()
        // After the base reset, the widget is cleared and the spinner is re-enabled, which undoes
        // the lock set in startGame.
        findViewById<ThimblesWidget>(ViewIds.twThimbles).reset()
        setSpinnerEnabled(true)
    }

}
