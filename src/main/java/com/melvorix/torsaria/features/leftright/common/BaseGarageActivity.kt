/*
 * Drives the shared screen for a left-right game. initViews wires the bet widget and the
 * take-money button to presenter2 and caches the subclass's game views, and presenter2 then calls
 * the view methods back. setBetState swaps between the bet group and the game group, using the bet
 * field as the last shown state so that only groups whose state changed are moved. While
 * presenter2 reports a restore state, each visibility or message change is applied at once;
 * otherwise it is animated.
 */
package com.melvorix.torsaria.features.leftright.common

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import com.melvorix.torsaria.features.common.activities.QueuedCasinoActivity
import app.leftright.view.LeftRightView.GameState.BET
import app.leftright.view.LeftRightView.GameState.GAME
import com.melvorix.torsaria.features.leftright.common.presenters.BaseGaragePresenter as LeftRightPresenter
import app.leftright.view.LeftRightView as EvvoVex
import com.melvorix.torsaria.utils.TransitionBuilder
import com.melvorix.ui_core.utils.animation.ViewAnimations
import kotlinx.android.synthetic.main.activity_garage_x.*
import torsaria.R
import org.melvorix.ui_common.utils.onClick
import org.melvorix.ui_common.utils.Timeout

abstract class BaseGarageActivity : QueuedCasinoActivity(), EvvoVex {

    /**
     * Last state passed to setBetState. It is null until the first call, so the first call shows
     * only the group that matches the new state.
     */
    private var bet: EvvoVex.GameState? = null
    /**
     * Filled once in initViews. setControlsEnabled and animateGameViews dereference it with !!, so
     * they must not run before initViews.
     */
    private var gameViewList: List<View>? = null

    protected abstract fun getGameViews(): List<View>

    abstract val presenter2: LeftRightPresenter<EvvoVex>

    override fun setTakeMoneyVisible(visible: Boolean) {
        val newVisibility = if (visible) View.VISIBLE else View.INVISIBLE
        // Skipping an unchanged visibility avoids restarting the animation. Hidden means
        // INVISIBLE, so the button keeps its layout space.
        if (newVisibility != btnTakeMoney.visibility) {
            if (presenter2.isInRestoreState(this)) {
                btnTakeMoney.visibility = newVisibility
            } else {
                ViewAnimations.animateVisibility(btnTakeMoney, newVisibility).start()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        betWidget.setOnButtonClick({ presenter2.placeBet(betWidget.value) }, Timeout.TIMEOUT_4000)

        btnTakeMoney.onClick {
            presenter2.requestTakeMoney()
        }

        gameViewList = getGameViews()
    }

    override fun setTakeMoneyAmount(amount: Float) {
        btnTakeMoney.text = getString(R.string.gold_of_west_button, amount)
    }

    override fun showInfoDialog() {
        val dialog = ConfirmDialogs.newInstance { presenter2.runPendingAction() }
        dialog.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun setControlsEnabled(enabled: Boolean) {
        gameViewList!!.forEach { it.isEnabled = enabled }
        btnTakeMoney.isEnabled = enabled
    }

    override fun showMessage(message: String) {
        if (!presenter2.isInRestoreState(this)) {
            val tvMessageParent = tvMessage.parent as ViewGroup
            val transitionSet = TransitionBuilder()
                .setOrdering(3)
                .excludeTarget(R.id.btnTakeMoney, true)

            // The delayed transition on the message's parent must begin before the text changes,
            // so that the change is animated; the take-money button is excluded from it.
            TransitionManager.beginDelayedTransition(tvMessageParent, transitionSet)
        }

        tvMessage.text = message
    }

    override fun setBetState(bet: EvvoVex.GameState) {
        // Both animate calls compare against the old state, so bet is updated last. Example: from
        // null, BET shows the bet views and leaves the game views alone; a later GAME hides the
        // bet views and shows the game views.
        animateBetViews(bet == BET)
        animateGameViews(bet == GAME)
        this.bet = bet
    }

    private fun animateGameViews(visible: Boolean) {
        if (visible != (bet == GAME)) {
            val visibility = if (visible) View.VISIBLE else View.INVISIBLE

            if (presenter2.isInRestoreState(this)) {
                gameViewList!!.forEach { it.visibility = visibility }
                tvMessage.visibility = visibility
            } else {
                val animatorSet = AnimatorSet()
                val builder = animatorSet.play(ViewAnimations.animateVisibility(tvMessage, visibility))

                gameViewList!!.forEach {
                    builder.with(ViewAnimations.animateVisibility(it, visibility))
                }

                animatorSet.start()
            }
        }
    }

    private fun animateBetViews(visible: Boolean) {
        if (visible != (bet == BET)) {
            val visibility = if (visible) View.VISIBLE else View.INVISIBLE

            if (presenter2.isInRestoreState(this)) {
                betWidget.visibility = visibility
                startPlaceholder.visibility = visibility
            } else {
                ViewAnimations.animateVisibility(betWidget, visibility).start()
                ViewAnimations.animateVisibility(startPlaceholder, visibility).start()
            }
        }
    }
}
